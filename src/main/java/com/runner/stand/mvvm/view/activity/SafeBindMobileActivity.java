/*
 * Drives the resend control when binding a mobile number. A tap disables tvResend and starts a
 * SafeBindCountDownTimer with this activity and the numbers 0, 60000 and 1000. onCountDownFinish
 * enables the view again and resets its text to the resend string.
 */
package com.runner.stand.mvvm.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.runner.stand.R;

import app.databinding.ActivitySafeBindMobileBinding;
import app.ui.listener.SafeBindCountDownTimer;
import core.base.BaseActivity;

/**
 * Binding a mobile number: a tap on tvResend starts the resend countdown shown on it.
 */
public class SafeBindMobileActivity extends BaseActivity<ActivitySafeBindMobileBinding> {
    public static ActivitySafeBindMobileBinding bindingOf(SafeBindMobileActivity activity) {
        return activity.getBinding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySafeBindMobileBinding b = ActivitySafeBindMobileBinding.inflate(getLayoutInflater());
        setBinding(b, b.root);
        b.tvResend.setOnClickListener(v -> {
            // Disabling the view first keeps further taps from starting a second timer while one
            // is running.
            v.setEnabled(false);
            new SafeBindCountDownTimer(this, 0, 60000, 1000).start();
        });
    }

    /**
     * Nothing else here enables tvResend again, so it stays disabled until this is called.
     */
    public void onCountDownFinish() {
        TextView resend = getBinding().tvResend;
        resend.setEnabled(true);
        // Replaces whatever text was shown during the countdown.
        resend.setText(R.string.resend_code);
    }
}
