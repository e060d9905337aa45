/*
 * Bridges the ad SDK's full-screen interstitial events to the app's AdLoadCallback, which is fixed
 * when the listener is built and used by both events.
 */
package app.ads.loader;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

import app.ads.callback.AdLoadCallback;

/**
 * Forwards an interstitial's show and close to the callback, which may be null.
 */
public final class InterstitialAdListener implements GMInterstitialFullAdListener {
    public final AdLoadCallback callback;

    public InterstitialAdListener(AdLoadCallback adLoadCallback) {
        this.callback = adLoadCallback;
    }

    @Override // com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
    public void onInterstitialFullShow() {
        // A listener built without a callback still works with the SDK and drops the show event;
        // close is handled the same way.
        if (this.callback != null) {
            this.callback.onAdShow();
        }
    }

    @Override // com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
    public void onInterstitialFullClosed() {
        if (this.callback != null) {
            this.callback.onAdClose();
        }
    }
}
