/*
 * Sets up the SMS login screen: it inflates the binding and then, through
 * LoginPasswordActivity.link, turns the privacy and agreement texts into whole-text links, each
 * handled by its own span.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;

import app.databinding.ActivityLoginSmsBinding;
import app.ui.listener.SmsPrivacyPolicySpan;
import app.ui.listener.SmsUserAgreementSpan;
import core.base.BaseActivity;

/**
 * Login with an SMS code, with links to the policies.
 */
public class LoginSmsActivity extends BaseActivity<ActivityLoginSmsBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginSmsBinding b = ActivityLoginSmsBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        // link wraps the view's current text, so it must run after the binding has set that text.
        LoginPasswordActivity.link(b.tvPrivacy, new SmsPrivacyPolicySpan(this));
        LoginPasswordActivity.link(b.tvAgreement, new SmsUserAgreementSpan(this));
    }
}
