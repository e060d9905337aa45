/*
 * Receives the interstitial's load results from the ad SDK. On success it stores the ad in the
 * shared AdGroup with a destroy action, reports the group to the caller and shows the ad if it is
 * ready. On failure it logs and reports the error text. The callback is optional, and every call
 * to it is guarded.
 */
package app.ads.loader;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.google.gson.Gson;
import com.runner.stand.mvvm.model.bean.AdGroup;

import app.ads.callback.AdLoadCallback;
import kotlin.Unit;

public final class InterstitialAdLoadListener implements GMInterstitialFullAdLoadCallback {
    public final FragmentActivity activity;
    public final GMInterstitialFullAd ad;
    public final AdLoadCallback callback;
    public final AdGroup group;

    public InterstitialAdLoadListener(AdLoadCallback adLoadCallback, AdGroup adGroup, GMInterstitialFullAd gMInterstitialFullAd, FragmentActivity fragmentActivity) {
        this.callback = adLoadCallback;
        this.group = adGroup;
        this.ad = gMInterstitialFullAd;
        this.activity = fragmentActivity;
    }

    @Override // com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
    public void onInterstitialFullAdLoad() {
        // The group is filled before onAdLoaded, so the caller receives it already holding the ad
        // and able to release it.
        this.group.setAdObject(this.ad);
        // The destroy action reads the ad from the group when it runs, not the captured field, so
        // it releases whatever the group holds at that time. Unit.INSTANCE is the return value the
        // Kotlin function type requires.
        this.group.setDestroy(() -> {
            GMInterstitialFullAd adObject = (GMInterstitialFullAd) this.group.getAdObject();
            if (adObject != null) {
                adObject.destroy();
            }
            return Unit.INSTANCE;
        });
        if (this.callback != null) {
            this.callback.onAdLoaded(this.group);
        }
        // Showing comes after the caller is told of the load; if isReady is false this method does
        // not show the ad.
        if (this.ad.isReady()) {
            this.ad.showAd(this.activity);
        }
    }

    @Override // com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
    public void onInterstitialFullCached() {
        if (this.callback != null) {
            this.callback.onAdCached();
        }
    }

    @Override // com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
    public void onInterstitialFullLoadFail(AdError adError) {
        String gson = new Gson().toJson(String.valueOf(adError));
        Log.d("AdLoadUtil", gson);
        if (this.callback != null) {
            this.callback.onAdLoadFail(adError.toString());
        }
    }
}
