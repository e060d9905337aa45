/*
 * Click handler for the reader's login dialog that opens the login page through ShanYanUtil and
 * then dismisses the dialog if the activity still holds it.
 */
package app.ui.listener;

import android.view.View;

import core.widget.PopupDialog;

import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;
import com.runner.stand.mvvm.view.utils.ShanYanUtil;

public final class LoginDismissClickListener implements View.OnClickListener {
    public final ComicReadActivityV2 activity;

    public LoginDismissClickListener(ComicReadActivityV2 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The login page opens before the dismiss, and a null loginDialog only skips the dismiss.
        ShanYanUtil.instance.openLoginPage(this.activity.getActivity());
        PopupDialog loginDialog = this.activity.loginDialog;
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
    }
}
