/*
 * Clickable span on the password login screen that opens WebViewActivity at
 * AppGlobals.userAgreementUrl through ActivityRouter. The title is a string resource converted by
 * StringUtils.convert, falling back to an empty string when the lookup returns null. It pairs with
 * PrivacyPolicySpan on the same screen.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.ads.loader.StringUtils;
import app.state.AppGlobals;
import base.router.ActivityRouter;

import com.runner.stand.mvvm.view.activity.LoginPasswordActivity;
import com.runner.stand.mvvm.view.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementSpan extends ClickableSpan {
     public final LoginPasswordActivity activity;

     public UserAgreementSpan(LoginPasswordActivity loginPasswordActivity) {
          this.activity = loginPasswordActivity;
     }

     @Override
     public void onClick(View view) {
          Intrinsics.checkNotNullParameter(view, "widget");
          Bundle bundle = new Bundle();
          String string = this.activity.getString(2131690257);
          bundle.putString("title", string != null ? StringUtils.convert(string, "lf") : "");
          bundle.putString("url", AppGlobals.userAgreementUrl);
          ActivityRouter.startActivityWithBundle(WebViewActivity.class, bundle);
     }

     /**
      * With no super call, ClickableSpan's default link color and underline are not applied to
      * this text.
      */
     @Override
     public void updateDrawState(TextPaint textPaint) {
          Intrinsics.checkNotNullParameter(textPaint, "ds");
     }
}
