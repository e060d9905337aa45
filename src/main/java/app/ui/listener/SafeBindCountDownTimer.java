package app.ui.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.runner.stand.mvvm.view.activity.SafeBindMobileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SafeBindCountDownTimer extends CountDownTimer {
     public final SafeBindMobileActivity activity;

     /**
      * j3 is the total countdown in milliseconds and j4 the interval between ticks.
      */
     public SafeBindCountDownTimer(SafeBindMobileActivity safeBindMobileActivity, long j2, long j3, long j4) {
          super(j3, j4);
          this.activity = safeBindMobileActivity;
     }

     @Override
     public void onFinish() {
          SafeBindMobileActivity safeBindMobileActivity = this.activity;
          // Restoring the resend control when time runs out is left to the activity.
          safeBindMobileActivity.onCountDownFinish();
     }

     @Override
     public void onTick(long j2) {
          // Rounds seconds up, so 59400 ms left shows "60s" and 400 ms shows "1s". "0s" never
          // appears while time remains.
          String str = String.valueOf((j2 / 1000) + 1) + "s";
          TextView textView = SafeBindMobileActivity.bindingOf(this.activity).tvResend;
          Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
          textView.setText(str);
     }
}
