/*
 * Ends ExternalAdActivity through its static finishAd once the reward ad is closed or fails to
 * load; all other ad events, video completion included, are ignored.
 */
package app.ui.listener;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.runner.stand.mvvm.model.bean.AdGroup;
import com.runner.stand.mvvm.view.activity.ExternalAdActivity;

import app.ads.callback.AdLoadCallback;

public final class ExternalRewardAdCallback implements AdLoadCallback<GMRewardAd> {
    public final ExternalAdActivity activity;

    public ExternalRewardAdCallback(ExternalAdActivity externalAdActivity) {
        this.activity = externalAdActivity;
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdCached() {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdClick() {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdClose() {
        // onAdClose and onAdLoadFail both call finishAd, so the activity ends the same way whether
        // or not the ad was shown.
        ExternalAdActivity.finishAd(this.activity);
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdExtra(Object any) {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdLoadFail(String error) {
        // AdLoader.loadRewardAd reports a VIP refusal here without starting a load, which ends the
        // activity at once.
        ExternalAdActivity.finishAd(this.activity);
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdLoadStart() {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdLoaded(AdGroup<GMRewardAd> group) {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdShow() {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onVideoComplete() {
    }
}
