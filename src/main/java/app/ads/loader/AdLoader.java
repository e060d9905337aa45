/*
 * Requests interstitial, native and reward ads from the ad SDK after gating each request on the
 * user's VIP state, and interstitials also on a new-user delay. Each method builds a slot, creates
 * an empty AdGroup and hands it, with the caller's AdLoadCallback, to a listener class. That
 * listener fills the group and forwards SDK events once loading ends. Refusals are reported at
 * once through onAdLoadFail, and no request is started for them.
 */
package app.ads.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.runner.stand.mvvm.model.bean.AdGroup;

import app.ads.callback.AdLoadCallback;
import app.state.AppGlobals;
import app.ui.dialog.RewardLoadingHelper;

public final class AdLoader {
    public static final AdLoader instance = new AdLoader();

    /**
     * adLoadCallback may be null here; both refusal paths check for it, as does
     * InterstitialAdLoadListener.
     */
    public final void loadInterstitialAd(FragmentActivity fragmentActivity, AdLoadCallback<GMInterstitialFullAd> adLoadCallback) {
        String key = AppGlobals.firstDataKey;
        // The same key names both the preferences file and the stored entry. App stores it at the
        // first start.
        SharedPreferences sharedPreferences = fragmentActivity.getSharedPreferences(key, Context.MODE_PRIVATE);
        long firstTime = sharedPreferences.getLong(key, 0L);
        // With no stored first-start time the user counts as starting now, so the elapsed time is
        // about zero and the check below refuses the ad.
        if (firstTime == 0) {
            firstTime = System.currentTimeMillis();
        }
        // New users see no interstitials until the configured delay has passed
        if (!(System.currentTimeMillis() - firstTime > AppGlobals.config.getAdDelayed())) {
            if (adLoadCallback != null) {
                adLoadCallback.onAdLoadFail("新用户保护期");
                return;
            }
            return;
        }
        // isNotVip is false for VIP levels 2, 3, 4, 5, 7 and 10, and those users get no
        // interstitial.
        if (!VipStatusUtil.isNotVip()) {
            if (adLoadCallback != null) {
                adLoadCallback.onAdLoadFail("会员免广告");
                return;
            }
            return;
        }
        AdGroup adGroup = new AdGroup();
        GMInterstitialFullAd gMInterstitialFullAd = new GMInterstitialFullAd(fragmentActivity, "YOUR_INTERSTITIAL_AD_ID");
        GMAdSlotInterstitialFull build = new GMAdSlotInterstitialFull.Builder().setImageAdSize(600, 600).setVolume(0.5f).setUserID("user123").setOrientation(2).build();
        // Display events go to InterstitialAdListener, while load results go to
        // InterstitialAdLoadListener, which also shows the ad once it is ready.
        gMInterstitialFullAd.setAdInterstitialFullListener(new InterstitialAdListener(adLoadCallback));
        gMInterstitialFullAd.loadAd(build, new InterstitialAdLoadListener(adLoadCallback, adGroup, gMInterstitialFullAd, fragmentActivity));
    }

    /**
     * adLoadCallback must not be null, because the VIP refusal and NativeAdLoadListener call it
     * without a check. Type 13 uses its own ad unit and the full screen width; any other type uses
     * a second unit and a narrower width.
     */
    public final void loadNativeAd(FragmentActivity fragmentActivity, FrameLayout frameLayout, int type, AdLoadCallback<GMNativeAd> adLoadCallback) {
        if (type == 13) {
            if (!VipStatusUtil.isNotVip()) {
                adLoadCallback.onAdLoadFail("会员免广告");
                return;
            }
            GMUnifiedNativeAd gMUnifiedNativeAd = new GMUnifiedNativeAd(fragmentActivity, "YOUR_FULL_WIDTH_NATIVE_AD_ID");
            AdGroup adGroup = new AdGroup();
            GMAdSlotNative build = new GMAdSlotNative.Builder().setImageAdSize(UIUtils.getScreenWidth(fragmentActivity), 0).build();
            gMUnifiedNativeAd.loadAd(build, new NativeAdLoadListener(adGroup, adLoadCallback, fragmentActivity, frameLayout));
        } else {
            if (!VipStatusUtil.isNotVip()) {
                adLoadCallback.onAdLoadFail("会员免广告");
                return;
            }
            GMUnifiedNativeAd gMUnifiedNativeAd = new GMUnifiedNativeAd(fragmentActivity, "YOUR_NATIVE_AD_ID");
            AdGroup adGroup = new AdGroup();
            GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder();
            // Width minus 20dp
            GMAdSlotNative build = builder.setImageAdSize(AppGlobals.screenWidth - ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, Resources.getSystem().getDisplayMetrics())), 0).build();
            gMUnifiedNativeAd.loadAd(build, new NativeAdLoadListener(adGroup, adLoadCallback, fragmentActivity, frameLayout));
        }
    }

    /**
     * Unlike the other loaders, AdSwitch.enabled lets the reward ad load even for VIP users;
     * adLoadCallback must be non-null for the refusal at the end.
     */
    public final void loadRewardAd(FragmentActivity fragmentActivity, AdLoadCallback<GMRewardAd> adLoadCallback) {
        if (VipStatusUtil.isNotVip() || AdSwitch.enabled) {
            // Both reward listeners receive this helper, which is how the loading dialog opened
            // here stays reachable once loading ends.
            RewardLoadingHelper rewardLoadingHelper = new RewardLoadingHelper(fragmentActivity);
            rewardLoadingHelper.show(Boolean.TRUE);
            // Makes sure the helper's loader dialog is visible even if show did not open it.
            if (!rewardLoadingHelper.loader.isShowing()) {
                rewardLoadingHelper.loader.show();
            }
            GMRewardAd gMRewardAd = new GMRewardAd(fragmentActivity, "YOUR_REWARD_AD_ID");
            AdGroup adGroup = new AdGroup();
            gMRewardAd.setRewardAdListener(new RewardAdListener(adLoadCallback, rewardLoadingHelper));
            GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder();
            builder.setMuted(true);
            builder.setVolume(1.0f);
            builder.setUserID(AppGlobals.nickname);
            builder.setOrientation(1);
            GMAdSlotRewardVideo build = builder.build();
            gMRewardAd.loadAd(build, new RewardLoadListener(adLoadCallback, rewardLoadingHelper, adGroup, gMRewardAd, fragmentActivity));
            return;
        }
        adLoadCallback.onAdLoadFail("会员免广告");
    }
}
