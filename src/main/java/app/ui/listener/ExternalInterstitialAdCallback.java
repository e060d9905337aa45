/*
 * Ends ExternalAdActivity once its interstitial ad is closed or fails to load, and ignores every
 * other ad event. Both ending paths set canExit on the activity before calling onBackPressed, so
 * the activity's back handling already sees the flag set.
 */
package app.ui.listener;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.runner.stand.mvvm.model.bean.AdGroup;
import com.runner.stand.mvvm.view.activity.ExternalAdActivity;

import app.ads.callback.AdLoadCallback;

public final class ExternalInterstitialAdCallback implements AdLoadCallback<GMInterstitialFullAd> {
    public final ExternalAdActivity activity;

    public ExternalInterstitialAdCallback(ExternalAdActivity externalAdActivity) {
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
        // Same two steps, in the same order, as onAdLoadFail, so closing and failing end the
        // activity identically.
        ExternalAdActivity externalAdActivity = this.activity;
        externalAdActivity.canExit = true;
        externalAdActivity.onBackPressed();
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdExtra(Object any) {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdLoadFail(String error) {
        // Refusals reported by AdLoader.loadInterstitialAd, such as the VIP or new-user refusal,
        // also arrive here when this callback is passed to it, so the activity leaves without
        // showing anything.
        ExternalAdActivity externalAdActivity = this.activity;
        externalAdActivity.canExit = true;
        externalAdActivity.onBackPressed();
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdLoadStart() {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdLoaded(AdGroup<GMInterstitialFullAd> group) {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdShow() {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onVideoComplete() {
    }
}
