package app.ui.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.databinding.ActivitySafeChangeBindMobileBinding;

import com.runner.stand.mvvm.view.activity.SafeChangeBindMobileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SafeChangeBindCountDownTimer extends CountDownTimer {
     public final SafeChangeBindMobileActivity activity;

     /**
      * j3 is the total countdown in milliseconds and j4 the interval between ticks.
      */
     public SafeChangeBindCountDownTimer(SafeChangeBindMobileActivity safeChangeBindMobileActivity, long j2, long j3, long j4) {
          super(j3, j4);
          this.activity = safeChangeBindMobileActivity;
     }

     @Override
     public void onFinish() {
          SafeChangeBindMobileActivity safeChangeBindMobileActivity = this.activity;
          // Restoring the resend control when time runs out is left to the activity.
          safeChangeBindMobileActivity.onCountDownFinish();
     }

     @Override
     public void onTick(long j2) {
          // Rounds seconds up, so 1500 ms left shows "2s" and 999 ms shows "1s".
          String str = String.valueOf((j2 / 1000) + 1) + "s";
          SafeChangeBindMobileActivity safeChangeBindMobileActivity = this.activity;
          // getBinding is cast to this screen's binding type to reach tvResend.
          TextView textView = ((ActivitySafeChangeBindMobileBinding) safeChangeBindMobileActivity.getBinding()).tvResend;
          Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
          textView.setText(str);
     }
}
