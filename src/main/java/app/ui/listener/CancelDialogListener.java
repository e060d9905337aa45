/*
 * Dismisses the comic details activity's popupDialog when a dialog reports that it was cancelled.
 * The field is read on every call, so it acts on whichever dialog the activity holds at that
 * moment.
 */
package app.ui.listener;

import android.content.DialogInterface;

import core.widget.PopupDialog;

import com.runner.stand.mvvm.view.activity.ComicDetailsActivity;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
     public final ComicDetailsActivity activity;

     public CancelDialogListener(ComicDetailsActivity comicDetailsActivity) {
          this.activity = comicDetailsActivity;
     }

     @Override
     public final void onCancel(DialogInterface dialogInterface) {
          // A null popupDialog means there is nothing to close, so the cancel is then a no-op.
          PopupDialog popupDialog = this.activity.popupDialog;
          if (popupDialog != null) {
               popupDialog.dismiss();
          }
     }
}
