package app.ads.loader;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.runner.stand.mvvm.model.bean.AdGroup;

import app.ads.callback.AdLoadCallback;
import app.ui.dialog.RewardLoadingHelper;
import kotlin.Unit;

/**
 * Fills the group and reports it, closes the loading dialog, then shows the reward ad if it is
 * ready. A failed load also closes the loading dialog. The callback must be non-null, as
 * AdLoader.loadRewardAd already assumes.
 */
public final class RewardLoadListener implements GMRewardedAdLoadCallback {
    public final FragmentActivity activity;
    public final GMRewardAd ad;
    public final AdLoadCallback callback;
    public final AdGroup group;
    public final RewardLoadingHelper loadingHelper;

    public RewardLoadListener(AdLoadCallback adLoadCallback, RewardLoadingHelper rewardLoadingHelper, AdGroup adGroup, GMRewardAd gMRewardAd, FragmentActivity fragmentActivity) {
        this.callback = adLoadCallback;
        this.loadingHelper = rewardLoadingHelper;
        this.group = adGroup;
        this.ad = gMRewardAd;
        this.activity = fragmentActivity;
    }

    @Override // com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
    public void onRewardVideoAdLoad() {
        this.group.setAdObject(this.ad);
        // Destroy acts on whatever ad object the group holds at call time.
        this.group.setDestroy(() -> {
            GMRewardAd adObject = (GMRewardAd) this.group.getAdObject();
            if (adObject != null) {
                adObject.destroy();
            }
            return Unit.INSTANCE;
        });
        this.callback.onAdLoaded(this.group);
        this.loadingHelper.show(Boolean.FALSE);
        if (this.ad.isReady()) {
            this.ad.showRewardAd(this.activity);
        }
    }

    @Override // com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
    public void onRewardVideoCached() {
        this.callback.onAdCached();
    }

    @Override // com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
    public void onRewardVideoLoadFail(AdError adError) {
        this.loadingHelper.show(Boolean.FALSE);
        this.callback.onAdLoadFail(adError.toString());
    }
}
