/*
 * Cancel listener that dismisses the reader activity's login dialog when a dialog is cancelled; if
 * loginDialog is null it does nothing.
 */
package app.ui.listener;

import android.content.DialogInterface;

import core.widget.PopupDialog;

import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ComicReadActivityV2 activity;

    public DialogCancelListener(ComicReadActivityV2 comicReadActivityV2) {
        this.activity = comicReadActivityV2;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The field is read at cancel time, so the dialog dismissed is whichever one the activity
        // holds at that moment.
        PopupDialog loginDialog = this.activity.loginDialog;
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
    }
}
