/*
 * Drives the resend control when changing the bound mobile number. A tap disables tvResend and
 * starts a SafeChangeBindCountDownTimer with this activity and 0, 60000 and 1000.
 * onCountDownFinish enables it again and restores the resend text.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.runner.stand.R;

import app.databinding.ActivitySafeChangeBindMobileBinding;
import app.ui.listener.SafeChangeBindCountDownTimer;
import core.base.BaseActivity;

/**
 * Changing the bound mobile number: a tap on tvResend starts the resend countdown shown on it.
 */
public class SafeChangeBindMobileActivity extends BaseActivity<ActivitySafeChangeBindMobileBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySafeChangeBindMobileBinding b = ActivitySafeChangeBindMobileBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        b.tvResend.setOnClickListener(v -> {
            // Disabling the view before starting the timer prevents a second tap from starting an
            // overlapping countdown.
            v.setEnabled(false);
            new SafeChangeBindCountDownTimer(this, 0, 60000, 1000).start();
        });
    }

    /**
     * tvResend stays disabled until this runs, since nothing else here enables it.
     */
    public void onCountDownFinish() {
        TextView resend = getBinding().tvResend;
        resend.setEnabled(true);
        resend.setText(R.string.resend_code);
    }
}
