/*
 * Runs the countdown shown in the bind-mobile screen's tvResend view. Each tick writes the
 * remaining seconds there, and completion hands control to the activity's onCountDownFinish. Only
 * millisInFuture and countDownInterval reach CountDownTimer; the second constructor argument is
 * not stored.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.runner.stand.mvvm.view.activity.SafeBindMobileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SafeBindCountDownTimer extends CountDownTimer {
     public final SafeBindMobileActivity activity;

     public SafeBindCountDownTimer(SafeBindMobileActivity safeBindMobileActivity, long unused, long millisInFuture, long countDownInterval) {
          super(millisInFuture, countDownInterval);
          this.activity = safeBindMobileActivity;
     }

     @Override
     public void onFinish() {
          this.activity.onCountDownFinish();
     }

     @Override
     public void onTick(long millisUntilFinished) {
          // Integer division rounds down, so adding 1 shows the seconds rounded up. For example,
          // 59500 ms shows "60s" and 500 ms shows "1s".
          String text = String.valueOf((millisUntilFinished / 1000) + 1) + "s";
          TextView textView = SafeBindMobileActivity.bindingOf(this.activity).tvResend;
          Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
          textView.setText(text);
     }
}
