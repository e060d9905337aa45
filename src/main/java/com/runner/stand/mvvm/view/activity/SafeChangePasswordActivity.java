/*
 * Builds the password-change screen from its binding and wires one control: a tap on tvResend
 * disables that view and starts a SafeChangePasswordCountDownTimer given this activity.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;

import app.databinding.ActivitySafeChangePasswordBinding;
import app.ui.listener.SafeChangePasswordCountDownTimer;
import core.base.BaseActivity;

/**
 * Changing the password: a tap on tvResend starts the resend countdown shown on it.
 */
public class SafeChangePasswordActivity extends BaseActivity<ActivitySafeChangePasswordBinding> {
    /**
     * Returns null until onCreate has called setBinding.
     */
    public static ActivitySafeChangePasswordBinding bindingOf(SafeChangePasswordActivity activity) {
        return activity.getBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySafeChangePasswordBinding b = ActivitySafeChangePasswordBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        b.tvResend.setOnClickListener(v -> {
            // Disabling the tapped view first makes further taps do nothing until something
            // enables it again, so one tap starts only one timer.
            v.setEnabled(false);
            new SafeChangePasswordCountDownTimer(this, 0, 60000, 1000).start();
        });
    }
}
