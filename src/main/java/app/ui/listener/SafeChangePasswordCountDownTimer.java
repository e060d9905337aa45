/*
 * Runs the countdown shown in the change-password screen's tvResend view. Ticks write the
 * remaining seconds. On finish, this timer itself re-enables tvResend and restores its label text
 * and color from resources, instead of calling back into the activity as the two bind-mobile
 * timers do. The constructor's second argument is ignored.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.loader.StringUtils;
import app.databinding.ActivitySafeChangePasswordBinding;

import com.runner.stand.mvvm.view.activity.SafeChangePasswordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SafeChangePasswordCountDownTimer extends CountDownTimer {
     public final SafeChangePasswordActivity activity;

     public SafeChangePasswordCountDownTimer(SafeChangePasswordActivity safeChangePasswordActivity, long unused, long millisInFuture, long countDownInterval) {
          super(millisInFuture, countDownInterval);
          this.activity = safeChangePasswordActivity;
     }

     @Override
     public void onFinish() {
          SafeChangePasswordActivity safeChangePasswordActivity = this.activity;
          ActivitySafeChangePasswordBinding activitySafeChangePasswordBinding = safeChangePasswordActivity.getBinding();
          TextView textView = activitySafeChangePasswordBinding.tvResend;
          Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
          // Enabling tvResend lets it take clicks again. The text and color set next replace the
          // last "1s" label left by onTick.
          textView.setEnabled(true);
          TextView textView2 = activitySafeChangePasswordBinding.tvResend;
          Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvResend");
          String string = safeChangePasswordActivity.getString(2131689633);
          textView2.setText(string != null ? StringUtils.convert(string, "lf") : "");
          // The color resource is resolved to an int through ContextCompat.getColor, with the
          // activity as context.
          activitySafeChangePasswordBinding.tvResend.setTextColor(ContextCompat.getColor(safeChangePasswordActivity, 2131034716));
     }

     @Override
     public void onTick(long millisUntilFinished) {
          // Same rounding as the other timers: 3200 ms left shows "4s".
          String text = String.valueOf((millisUntilFinished / 1000) + 1) + "s";
          TextView textView = SafeChangePasswordActivity.bindingOf(this.activity).tvResend;
          Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
          textView.setText(text);
     }
}
