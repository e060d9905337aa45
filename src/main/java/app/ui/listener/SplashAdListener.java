/*
 * Splash ad callback that ends the splash screen through finishSplash when the ad is cached,
 * closed, or fails to load. Every other callback does nothing.
 */
package app.ui.listener;

import app.ads.callback.AdLoadCallback;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.runner.stand.mvvm.model.bean.AdGroup;
import com.runner.stand.mvvm.view.activity.SplashRotationV2Activity;

public final class SplashAdListener implements AdLoadCallback<GMSplashAd> {
    public final SplashRotationV2Activity activity;

    public SplashAdListener(SplashRotationV2Activity splashRotationV2Activity) {
        this.activity = splashRotationV2Activity;
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdCached() {
        // A cached ad ends the splash without waiting for it to be shown or closed.
        SplashRotationV2Activity.finishSplash(this.activity);
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdClick() {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdClose() {
        SplashRotationV2Activity.finishSplash(this.activity);
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdExtra(Object any) {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdLoadFail(String error) {
        // A load failure also ends the splash, so the screen does not wait on an ad that will not
        // appear.
        SplashRotationV2Activity.finishSplash(this.activity);
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdLoadStart() {
    }

    /**
     * Loading alone does not finish the splash; only caching, closing or failure does.
     */
    @Override // app.ads.callback.AdLoadCallback
    public void onAdLoaded(AdGroup<GMSplashAd> adGroup) {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onAdShow() {
    }

    @Override // app.ads.callback.AdLoadCallback
    public void onVideoComplete() {
    }
}
