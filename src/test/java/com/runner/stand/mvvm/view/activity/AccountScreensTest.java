/*
 * Drives account-related screens through their views and checks the results. The auto-buy switch
 * in SetUpActivity sends my/auto_buy only when AppGlobals.userInfo is set. Search history entries
 * come from AppGlobals.recentSearches and can be cleared. The login links open the reset screen or
 * WebViewActivity with a title and a URL. Three mobile and password screens disable resend during
 * a 60-second countdown. Only the two auto-buy tests start a ComicBackend, so tearDown shuts one
 * down only when it exists, but it clears the user every time.
 */
package com.runner.stand.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.runner.stand.R;
import com.runner.stand.mvvm.model.bean.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.databinding.ActivityLoginPasswordBinding;
import app.databinding.ActivityLoginSmsBinding;
import app.databinding.ActivitySearchBinding;
import app.state.AppGlobals;
import backend.ComicBackend;
import testutil.Main;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private ComicBackend backend;

    @After
    public void tearDown() throws Exception {
        // userInfo is static; clearing it keeps a user set by one test from enabling the switch in
        // a later test.
        AppGlobals.userInfo = null;
        if (backend != null) {
            backend.shutdown();
        }
    }

    @Test
    public void autoBuySwitchSendsTheSetting() throws Exception {
        backend = new ComicBackend().start();
        // A user must exist for the switch to send anything; the next test, which sets none,
        // expects no request.
        AppGlobals.userInfo = new UserInfo(0);
        SetUpActivity activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        activity.getBinding().swAutoBuy.performClick();
        // The request arrives asynchronously, so the test waits until the backend has recorded it
        // before reading index 0.
        Main.idleUntil(() -> !backend.requests.isEmpty());
        assertEquals("/my/auto_buy", backend.requests.get(0).getPath());
        // The click sends autoBuy with the value "1".
        assertEquals("1", ComicBackend.form(backend.requests.get(0)).get("autoBuy"));
    }

    @Test
    public void autoBuySwitchWithoutUserSendsNothing() throws Exception {
        backend = new ComicBackend().start();
        SetUpActivity activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        activity.getBinding().swAutoBuy.performClick();
        // A fixed wait gives any request time to arrive, so an empty list after it means none was
        // sent.
        Thread.sleep(300);
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void searchShowsTheRecentSearchesAndClearingEmptiesAndHidesThem() {
        AppGlobals.recentSearches = Arrays.asList("a", "b");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding b = activity.getBinding();
        // History entries follow list order, so index 1 holds "b".
        assertEquals("b", ((TextView) b.flHistory.getChildAt(1)).getText().toString());
        assertEquals(2, b.flHistory.getChildCount());
        // Clearing removes every entry and hides the whole history block, not only its contents.
        b.ivClear.performClick();
        assertEquals(0, b.flHistory.getChildCount());
        assertEquals(View.GONE, b.llHistory.getVisibility());
    }

    @Test
    public void passwordLoginLinksOpenResetAndPolicies() {
        LoginPasswordActivity activity = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        ActivityLoginPasswordBinding b = activity.getBinding();
        // The typed mobile number is handed to the reset screen as the mobile extra.
        b.etMobile.setText("13800000000");
        tap(b.tvForget);
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginForgetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("13800000000", reset.getStringExtra("mobile"));
        assertOpensPage(activity, b.tvPrivacy, "privacy_policy", AppGlobals.privacyAgreementUrl);
        assertOpensPage(activity, b.tvAgreement, "user_agreement", AppGlobals.userAgreementUrl);
    }

    @Test
    public void forgetPasswordRefusedToasts() {
        LoginPasswordActivity activity = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
        // With resetting disallowed, the forget link only shows a toast and starts no activity.
        activity.canResetPassword = false;
        tap(activity.getBinding().tvForget);
        assertEquals("may_not", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void smsLoginLinksOpenPolicies() {
        LoginSmsActivity activity = Robolectric.buildActivity(LoginSmsActivity.class).setup().get();
        ActivityLoginSmsBinding b = activity.getBinding();
        assertOpensPage(activity, b.tvPrivacy, "privacy_policy", AppGlobals.privacyAgreementUrl);
        assertOpensPage(activity, b.tvAgreement, "user_agreement", AppGlobals.userAgreementUrl);
    }

    @Test
    public void bindMobileResendCountsDown() {
        assertResendCountsDown(SafeBindMobileActivity.class);
    }

    @Test
    public void changeBindMobileResendCountsDown() {
        assertResendCountsDown(SafeChangeBindMobileActivity.class);
    }

    @Test
    public void changePasswordResendCountsDown() {
        assertResendCountsDown(SafeChangePasswordActivity.class);
    }

    /**
     * Touches the view near its top-left corner, where its text begins.
     */
    private static void tap(View view) {
        // Sends a down and then an up at the same point, which the view handles as a tap at (2, 2)
        // in its own coordinates.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events use time 0, which keeps the gap far below the long-press timeout; each
            // pooled event is recycled after dispatch.
            MotionEvent event = MotionEvent.obtain(0, 0, action, 2, 2, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Taps the link and requires the next started activity to be WebViewActivity with the given
     * title and url extras.
     */
    private static void assertOpensPage(Activity activity, TextView link, String title, String url) {
        tap(link);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        assertEquals(url, page.getStringExtra("url"));
    }

    /**
     * Shared by the three resend screens, each of which must contain a view with the id tvResend.
     */
    private static void assertResendCountsDown(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView resend = activity.findViewById(R.id.tvResend);
        resend.performClick();
        // One second after the click, the button reads 60s and is disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60s", resend.getText().toString());
        assertFalse(resend.isEnabled());
        // Sixty more seconds end the countdown: the button is enabled again and shows resend_code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.isEnabled());
        assertEquals("resend_code", resend.getText().toString());
    }
}
