/*
 * Robolectric tests that drive AdLoader, AdJumpHelper and VipStatusUtil from a running
 * MainActivity. Ad events are recorded by a Recorder callback, and shown dialogs and started
 * intents are read from Robolectric shadows. Because AppGlobals, AdSwitch and the config are
 * static and shared between tests, tearDown resets them after each test. Most tests call
 * ShadowLooper.idleMainLooper so posted ad callbacks run before asserting.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.StandIn;
import com.runner.stand.mvvm.model.bean.AD;
import com.runner.stand.mvvm.model.bean.AdGroup;
import com.runner.stand.mvvm.model.bean.BannerInfo;
import com.runner.stand.mvvm.model.bean.UserInfo;
import com.runner.stand.mvvm.model.bean.VoucherDetail;
import com.runner.stand.mvvm.view.activity.ComicDetailsActivity;
import com.runner.stand.mvvm.view.activity.ComicReadActivityV2;
import com.runner.stand.mvvm.view.activity.ExternalAdActivity;
import com.runner.stand.mvvm.view.activity.LoginSmsActivity;
import com.runner.stand.mvvm.view.activity.MainActivity;
import com.runner.stand.mvvm.view.activity.PrivacyModeActivity;
import com.runner.stand.mvvm.view.activity.SpecialEventActivity;
import com.runner.stand.mvvm.view.activity.Vip2Activity;
import com.runner.stand.mvvm.view.activity.VipUpdateActivity;
import com.runner.stand.mvvm.view.activity.WalletActivity;
import com.runner.stand.mvvm.view.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ads.callback.AdLoadCallback;
import app.state.AppGlobals;
import core.widget.PopupDialog;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class AdsTest {
    private MainActivity activity;
    // One Recorder per test instance, since JUnit creates a new instance for each test, so events
    // never carry over.
    private final Recorder callback = new Recorder();

    /** Records the ad events it receives. */
    static class Recorder implements AdLoadCallback {
        /**
         * Events are appended in arrival order, so tests can assert the exact sequence or the
         * first and last entries.
         */
        final List<String> events = new ArrayList<>();
        public void onAdCached() { events.add("cached"); }
        public void onAdClick() { events.add("click"); }
        public void onAdClose() { events.add("close"); }
        public void onAdExtra(Object any) { events.add("extra"); }
        public void onAdLoadFail(String error) { events.add("fail " + error); }
        public void onAdLoadStart() { events.add("start"); }
        public void onAdLoaded(AdGroup adGroup) { events.add("loaded"); }
        public void onAdShow() { events.add("show"); }
        public void onVideoComplete() { events.add("complete"); }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A start straight into MainActivity counts as a return from the background: drop that splash.
        shadowOf(activity).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        // These are static globals, so without this reset a VIP user, a voucher, an enabled switch
        // or a delay set by one test would change the outcome of the next.
        AppGlobals.userInfo = null;
        AppGlobals.voucher = null;
        AdSwitch.enabled = false;
        AppGlobals.config.setAdDelayed(0);
    }

    private void pastNewUserDelay() {
        // Records the first start as one second ago, so any new-user delay shorter than a second
        // has passed. commit writes synchronously, so the value is in place before the next load.
        activity.getSharedPreferences("firstData", 0).edit().putLong("firstData", System.currentTimeMillis() - 1000).commit();
    }

    private void closeLatestAd() {
        // The first child of the latest dialog's content view is treated as the ad's close
        // control. Idling afterwards lets the close callback posted to the main thread run.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void interstitialLoadsShowsAndReportsClose() {
        pastNewUserDelay();
        AdLoader.instance.loadInterstitialAd(activity, callback);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // containsAll checks that both events happened without fixing their order or excluding
        // others.
        assertTrue(callback.events.containsAll(List.of("loaded", "show")));
        closeLatestAd();
        // Close must be the last event the callback received.
        assertEquals("close", callback.events.get(callback.events.size() - 1));
    }

    @Test
    public void interstitialOnlyOnceTheDelaySinceTheFirstStartHasPassed_neverForVip() {
        AppGlobals.config.setAdDelayed(60_000);
        // With a 60 second delay and no first start stored yet, this first call records the start
        // time and fails with the first failure message asserted below.
        AdLoader.instance.loadInterstitialAd(activity, callback);
        SharedPreferences first = activity.getSharedPreferences("firstData", 0);
        long firstStart = first.getLong("firstData", 0);
        assertTrue(firstStart > 0);
        // Moving the first start back 60001 ms makes the elapsed time 60001 ms or more, one past
        // the 60000 ms delay, so the next load shows an ad.
        first.edit().putLong("firstData", firstStart - 60_001).commit();
        AdLoader.instance.loadInterstitialAd(activity, callback);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With a UserInfo of 2 set, the load fails with the message checked last, even though the
        // delay has passed.
        AppGlobals.userInfo = new UserInfo(2);
        AdLoader.instance.loadInterstitialAd(activity, callback);
        assertEquals("fail 新用户保护期", callback.events.get(0));
        assertEquals("fail 会员免广告", callback.events.get(callback.events.size() - 1));
    }

    @Test
    public void nativeAdWidthByTypeEndsInContainer() {
        FrameLayout full = new FrameLayout(activity);
        FrameLayout inset = new FrameLayout(activity);
        // Type 13 is expected to fill the screen width and type 1 to be 20dp narrower, each view
        // ending as the container's first child.
        AdLoader.instance.loadNativeAd(activity, full, 13, callback);
        AdLoader.instance.loadNativeAd(activity, inset, 1, callback);
        ShadowLooper.idleMainLooper();
        // dp20 converts 20dp to pixels the same way, for example 40 at density 2.0, so the
        // expected width is AppGlobals.screenWidth - 40.
        int dp20 = Math.round(20 * activity.getResources().getDisplayMetrics().density);
        assertEquals(AppGlobals.screenWidth, full.getChildAt(0).getLayoutParams().width);
        assertEquals(AppGlobals.screenWidth - dp20, inset.getChildAt(0).getLayoutParams().width);
        AppGlobals.userInfo = new UserInfo(10);
        AdLoader.instance.loadNativeAd(activity, inset, 1, callback);
        // The UserInfo of 10 is set after both loads, so only this third call is refused.
        assertEquals("fail 会员免广告", callback.events.get(callback.events.size() - 1));
    }

    @Test
    public void rewardAdShowsLoadingThenForwardsEvents() {
        AdLoader.instance.loadRewardAd(activity, callback);
        // The loading PopupDialog must be the first shown dialog and already visible before the
        // looper runs.
        PopupDialog loading = (PopupDialog) ShadowDialog.getShownDialogs().get(0);
        assertTrue(loading.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());
        closeLatestAd();
        // The full sequence is asserted: loaded, cached, show, complete and extra before close.
        // The loading dialog is hidden once loading ends.
        assertEquals(List.of("loaded", "cached", "show", "complete", "extra", "close"), callback.events);
    }

    @Test
    public void rewardAdForVipOnlyWhileSwitchEnabled() {
        AppGlobals.userInfo = new UserInfo(3);
        AdLoader.instance.loadRewardAd(activity, callback);
        // While AdSwitch is off, this UserInfo makes the reward ad fail with a single event.
        assertEquals(List.of("fail 会员免广告"), callback.events);
        AdSwitch.enabled = true;
        AdLoader.instance.loadRewardAd(activity, callback);
        ShadowLooper.idleMainLooper();
        // Index 1 follows the failure at index 0, showing that the switch lets the same user load
        // a reward ad.
        assertEquals("loaded", callback.events.get(1));
    }

    @Test
    public void failedLoadReachesCallbackAndClosesLoading() {
        // StandIn.nextLoadError makes the next load fail with that text, which is expected inside
        // the failure message.
        StandIn.nextLoadError = "no fill";
        AdLoader.instance.loadRewardAd(activity, callback);
        ShadowLooper.idleMainLooper();
        // The loading dialog must be closed on failure as well as on success.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
        assertTrue(callback.events.get(0).startsWith("fail ") && callback.events.get(0).contains("no fill"));
    }

    private Intent opened(AD ad) {
        // Every call passes "home" as the source and "c1" as the comic id, which the routed
        // intents below carry in their form and comicId extras.
        AdJumpHelper.instance.openAdWithArgs(ad, "home", "c1");
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openAdRoutesEachDumpType() {
        // Index type - 1 gives the screen for each type from 1 to 8. Type 6 is null, meaning no
        // activity is started.
        Class<?>[] screens = {ComicDetailsActivity.class, ComicReadActivityV2.class, WebViewActivity.class, WalletActivity.class,
                Vip2Activity.class, null, PrivacyModeActivity.class, VipUpdateActivity.class};
        for (int type = 1; type <= 8; type++) {
            Intent intent = opened(new AD(3, type, "b1", "ch1", "name", "https://h5"));
            // For type 6 the intent is null, so both sides compare as null.
            assertEquals(screens[type - 1] == null ? null : screens[type - 1].getName(), intent == null ? null : intent.getComponent().getClassName());
        }
        // With chapterLists cleared, the details screen built from the type 1 intent must still
        // read its follow id "b1".
        AppGlobals.chapterLists = null;
        Intent details = opened(new AD(3, 1, "b1", null, null, null));
        assertEquals("b1", Robolectric.buildActivity(ComicDetailsActivity.class, details).setup().get().followId);
        assertEquals("ch1", opened(new AD(3, 2, "b1", "ch1", null, null)).getStringExtra("chapterId"));
        assertEquals("https://h5", opened(new AD(3, 3, null, null, "n", "https://h5")).getStringExtra("url"));
        assertEquals("c1", opened(new AD(3, 4, null, null, null, null)).getStringExtra("comicId"));
        assertEquals("1", opened(new AD(3, 7, null, null, null, null)).getStringExtra("form"));
        assertEquals("home", opened(new AD(3, 8, null, null, null, null)).getStringExtra("form"));
        // An unknown type such as 99 starts nothing.
        assertNull(opened(new AD(3, 99, null, null, null, null)));
    }

    @Test
    public void loginTypeGate() {
        // The first AD argument gates on login state. With a user set, 1 opens the wallet and 2
        // opens the SMS login. With no user, 1 opens the login and 2 opens the wallet, and 0
        // always opens the login.
        AppGlobals.userInfo = new UserInfo(0);
        assertEquals(WalletActivity.class.getName(), opened(new AD(1, 4, null, null, null, null)).getComponent().getClassName());
        assertEquals(LoginSmsActivity.class.getName(), opened(new AD(2, 4, null, null, null, null)).getComponent().getClassName());
        AppGlobals.userInfo = null;
        assertEquals(LoginSmsActivity.class.getName(), opened(new AD(1, 4, null, null, null, null)).getComponent().getClassName());
        assertEquals(WalletActivity.class.getName(), opened(new AD(2, 4, null, null, null, null)).getComponent().getClassName());
        assertEquals(LoginSmsActivity.class.getName(), opened(new AD(0, 4, null, null, null, null)).getComponent().getClassName());
    }

    @Test
    public void bannerAndVipAndWalletPages() {
        // A banner of type 1 passes its second argument as the "id" extra.
        AdJumpHelper.instance.openBanner(new BannerInfo(1, "b2", null, null, null));
        assertEquals("b2", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
        AdJumpHelper.instance.openBanner(new BannerInfo(4, null, null, null, null));
        assertFalse(shadowOf(activity).getNextStartedActivity().hasExtra("form"));
        AppGlobals.voucher = new VoucherDetail(3);
        AdJumpHelper.instance.openVipPage("f", "c");
        // Only one activity may be started, which the null next intent confirms.
        assertEquals(SpecialEventActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With a voucher of 1 the VIP page is Vip2Activity instead of SpecialEventActivity.
        AppGlobals.voucher = new VoucherDetail(1);
        AdJumpHelper.instance.openVipPage("f", "c");
        assertEquals(Vip2Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AdJumpHelper.instance.openWalletPage("f", "c");
        // The first argument of openWalletPage becomes the "form" extra.
        assertEquals("f", shadowOf(activity).getNextStartedActivity().getStringExtra("form"));
    }

    @Test
    public void vipChecks() {
        AppGlobals.userInfo = null;
        // No user means not VIP. A UserInfo of 5 counts as both VIP and super VIP, while 7 counts
        // only as super VIP.
        assertTrue(VipStatusUtil.isNotVip() && !VipStatusUtil.isVip() && !VipStatusUtil.isSuperVip());
        AppGlobals.userInfo = new UserInfo(5);
        assertTrue(!VipStatusUtil.isNotVip() && VipStatusUtil.isVip() && VipStatusUtil.isSuperVip());
        AppGlobals.userInfo = new UserInfo(7);
        assertTrue(!VipStatusUtil.isNotVip() && !VipStatusUtil.isVip() && VipStatusUtil.isSuperVip());
        // Two nulls, or two infos with the same argument, count as unchanged. A different
        // argument, or null against a user, counts as changed.
        assertFalse(VipStatusUtil.isUserInfoChanged(null, null));
        assertFalse(VipStatusUtil.isUserInfoChanged(new UserInfo(2), new UserInfo(2)));
        assertTrue(VipStatusUtil.isUserInfoChanged(new UserInfo(2), new UserInfo(3)));
        assertTrue(VipStatusUtil.isUserInfoChanged(null, new UserInfo(2)));
    }

    @Test
    public void externalAdLeavesOnCloseNotOnBack() {
        pastNewUserDelay();
        ExternalAdActivity external = Robolectric.buildActivity(ExternalAdActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A back press alone must not finish the activity; only closing the ad must.
        external.onBackPressed();
        assertFalse(external.isFinishing());
        closeLatestAd();
        assertTrue(external.isFinishing());
    }

    @Test
    public void externalRewardAdLeavesOnLoadFailure() {
        StandIn.nextLoadError = "no fill";
        // The "reward" extra makes the activity load a reward ad. A failed load must finish it,
        // with nothing for the user to close.
        Intent intent = new Intent().putExtra("reward", true);
        ExternalAdActivity external = Robolectric.buildActivity(ExternalAdActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(external.isFinishing());
    }
}
