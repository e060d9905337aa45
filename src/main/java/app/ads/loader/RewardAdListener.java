package app.ads.loader;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

import app.ads.callback.AdLoadCallback;
import app.ui.dialog.RewardLoadingHelper;

/**
 * Forwards a shown reward ad's events to the callback; the reward item goes to onAdExtra. Showing
 * the ad also closes the loading dialog, in case it is still up.
 */
public final class RewardAdListener implements GMRewardedAdListener {
    public final AdLoadCallback callback;
    public final RewardLoadingHelper loadingHelper;

    public RewardAdListener(AdLoadCallback adLoadCallback, RewardLoadingHelper rewardLoadingHelper) {
        this.callback = adLoadCallback;
        this.loadingHelper = rewardLoadingHelper;
    }

    @Override // com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
    public void onRewardedAdShow() {
        this.loadingHelper.show(Boolean.FALSE);
        this.callback.onAdShow();
    }

    @Override // com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
    public void onRewardClick() {
        this.callback.onAdClick();
    }

    @Override // com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
    public void onRewardedAdClosed() {
        this.callback.onAdClose();
    }

    @Override // com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
    public void onVideoComplete() {
        this.callback.onVideoComplete();
    }

    @Override // com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
    public void onRewardVerify(Object rewardItem) {
        this.callback.onAdExtra(rewardItem);
    }
}
