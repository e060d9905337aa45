/*
 * Clickable text in LoginPasswordActivity that opens the password reset screen with the mobile
 * number currently typed, or shows a toast when the activity's canResetPassword flag is off.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import com.runner.stand.R;
import com.runner.stand.mvvm.view.activity.LoginForgetPasswordActivity;
import com.runner.stand.mvvm.view.activity.LoginPasswordActivity;

import app.ads.loader.StringUtils;
import app.ads.loader.ToastUtil;
import base.router.ActivityRouter;

public final class ForgetPasswordSpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public ForgetPasswordSpan(LoginPasswordActivity loginPasswordActivity) {
        this.activity = loginPasswordActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        LoginPasswordActivity loginPasswordActivity = this.activity;
        // canResetPassword is read at click time, so a change to it takes effect on the next tap
        // without recreating the span.
        if (loginPasswordActivity.canResetPassword) {
            Bundle bundle = new Bundle();
            EditText editText = LoginPasswordActivity.getBinding(this.activity).etMobile;
            // The text is copied as typed, empty or not, and no format check is made before the
            // reset screen opens.
            bundle.putString("mobile", editText.getText().toString());
            ActivityRouter.startActivityWithBundle(LoginForgetPasswordActivity.class, bundle);
            return;
        }
        String string = loginPasswordActivity.getString(R.string.may_not);
        // A null resource string yields an empty toast instead of passing null to
        // StringUtils.convert.
        ToastUtil.show(string != null ? StringUtils.convert(string, "lf") : "");
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        // Leaves out the default link color and underline
    }
}
