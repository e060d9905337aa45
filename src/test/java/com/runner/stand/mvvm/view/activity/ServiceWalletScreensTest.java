/*
 * Checks the service and wallet screens under Robolectric: what each row click starts, the call
 * permission check, the payment request a wallet touch sends to a local ComicBackend, and the
 * refund notice popup. Tests set static AppGlobals fields for the service phone, user and pay
 * items, and tearDown resets them and shuts the backend down so no value leaks into the next test.
 * Started intents are read back one at a time with getNextStartedActivity, so their order matters.
 */
package com.runner.stand.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.AppLog;
import com.runner.stand.mvvm.model.bean.PayItem;
import com.runner.stand.mvvm.model.bean.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.state.AppGlobals;
import backend.ComicBackend;
import testutil.Main;

@RunWith(RobolectricTestRunner.class)
public class ServiceWalletScreensTest {
    private ComicBackend backend;

    @After
    public void tearDown() throws Exception {
        AppGlobals.userInfo = null;
        AppGlobals.payItems = null;
        AppGlobals.config.getService().setServicePhone(null);
        // Only the wallet payment test creates a backend, so it is null elsewhere.
        if (backend != null) {
            backend.shutdown();
        }
    }

    @Test
    public void serviceItemsCallReportAndOpen() throws Exception {
        // With CALL_PHONE granted, the first row starts ACTION_CALL directly instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AppGlobals.config.getService().setServicePhone("4001234567");
        // Clearing first makes indexes 0 and 1 below belong to this test's clicks.
        AppLog.events.clear();
        ServiceActivity activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        RecyclerView list = activity.getBinding().rvService;
        // Row 0 calls the service phone, row 1 opens ReimburseActivity and row 2
        // ServiceChatActivity; the call row logs nothing, so event 0 is row 1's and event 1 is row
        // 2's.
        list.getChildAt(0).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel URI is the configured number as given, with no formatting added.
        assertEquals("tel:4001234567", call.getDataString());
        list.getChildAt(1).performClick();
        assertStarted(activity, ReimburseActivity.class);
        list.getChildAt(2).performClick();
        assertStarted(activity, ServiceChatActivity.class);
        assertEquals("reimburseClick", AppLog.events.get(0).params.getString("mainTabClick"));
        assertEquals("onLineServiceClick", AppLog.events.get(1).params.getString("mainTabClick"));
    }

    @Test
    public void phoneCallNeedsThePermission() {
        AppGlobals.config.getService().setServicePhone("4001234567");
        ServiceActivity activity = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        activity.getBinding().rvService.getChildAt(0).performClick();
        // Without the grant, the click starts only the system permission request; the following
        // null shows no call intent was started as well.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aTouchOnTheFirstWalletRowPicksItAndRequestsPayment() throws Exception {
        backend = new ComicBackend().start();
        // A non-null user makes the wallet request payment instead of opening login.
        AppGlobals.userInfo = new UserInfo(0);
        PayItem item = new PayItem();
        AppGlobals.payItems = Arrays.asList(item, new PayItem());
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        long t = SystemClock.uptimeMillis();
        // A raw down and up at (10, 10) land on the first row, testing the touch path rather than
        // performClick; the 50 ms gap keeps it a tap.
        activity.getBinding().rvPay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity.getBinding().rvPay.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Idling lets the click callback run so selectedPayItem is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(item, activity.selectedPayItem);
        // The request reaches the backend on another thread, so the main looper is pumped until
        // one is recorded, for up to ten seconds.
        Main.idleUntil(() -> !backend.requests.isEmpty());
        assertEquals("/order/desk", backend.requests.get(0).getPath());
        // The "str" form field must be one or more digits.
        assertTrue(ComicBackend.form(backend.requests.get(0)).get("str").matches("\\d+"));
    }

    @Test
    public void walletWithoutUserOpensLogin() {
        // No user is set, so a click on the only row opens login.
        AppGlobals.payItems = Collections.singletonList(new PayItem());
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        activity.getBinding().rvPay.getChildAt(0).performClick();
        assertStarted(activity, LoginSmsActivity.class);
    }

    @Test
    public void refundNoticeDismissesAndCloseFinishes() {
        ReimburseActivity activity = Robolectric.buildActivity(ReimburseActivity.class).setup().get();
        // The refund notice is shown as soon as the screen is created; a click on the first child
        // of its content view dismisses it.
        assertTrue(activity.popupDialog.isShowing());
        ((ViewGroup) activity.popupDialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(activity.popupDialog.isShowing());
        activity.getBinding().ivClose.performClick();
        assertTrue(activity.isFinishing());
    }

    private static void assertStarted(Activity activity, Class<?> screen) {
        // Compares class names because the intent carries a component, not the class; each call
        // consumes one started intent.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
