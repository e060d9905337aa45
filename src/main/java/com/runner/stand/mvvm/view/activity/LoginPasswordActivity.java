package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.databinding.ActivityLoginPasswordBinding;
import app.ui.listener.ForgetPasswordSpan;
import app.ui.listener.PrivacyPolicySpan;
import app.ui.listener.UserAgreementSpan;
import core.base.BaseActivity;

/**
 * Login with mobile and password, with links to password reset and the policies.
 */
public class LoginPasswordActivity extends BaseActivity<ActivityLoginPasswordBinding> {
    /**
     * Whether the forget-password link may open password reset.
     */
    public boolean canResetPassword = true;

    public static ActivityLoginPasswordBinding getBinding(LoginPasswordActivity activity) {
        return activity.getBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginPasswordBinding b = ActivityLoginPasswordBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        link(b.tvForget, new ForgetPasswordSpan(this));
        link(b.tvPrivacy, new PrivacyPolicySpan(this));
        link(b.tvAgreement, new UserAgreementSpan(this));
    }

    /**
     * Makes the whole text of the view a link that span handles.
     */
    static void link(TextView view, ClickableSpan span) {
        SpannableString text = new SpannableString(view.getText());
        text.setSpan(span, 0, text.length(), 0);
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
