/*
 * Runs the countdown for the change-bind-mobile screen. It writes the remaining seconds into
 * tvResend, reached through getBinding(), on each tick, and calls the activity's onCountDownFinish
 * at the end. The constructor's second argument is ignored.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.runner.stand.mvvm.view.activity.SafeChangeBindMobileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SafeChangeBindCountDownTimer extends CountDownTimer {
     public final SafeChangeBindMobileActivity activity;

     public SafeChangeBindCountDownTimer(SafeChangeBindMobileActivity safeChangeBindMobileActivity, long unused, long millisInFuture, long countDownInterval) {
          super(millisInFuture, countDownInterval);
          this.activity = safeChangeBindMobileActivity;
     }

     @Override
     public void onFinish() {
          this.activity.onCountDownFinish();
     }

     @Override
     public void onTick(long millisUntilFinished) {
          // With exactly 1000 ms left the label reads "2s", since 1000/1000 is 1 plus 1. With 999
          // ms left it reads "1s".
          String text = String.valueOf((millisUntilFinished / 1000) + 1) + "s";
          TextView textView = this.activity.getBinding().tvResend;
          Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
          textView.setText(text);
     }
}
