/*
 * Receives native ad load results. It stores the first returned ad in the shared AdGroup with a
 * destroy action and reports the group. It then attaches a NativeAdActionListener, which gets the
 * ad, callback, activity and container, and requests rendering. Failures pass the error text to
 * the callback, which must be non-null on both paths.
 */
package app.ads.loader;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.runner.stand.mvvm.model.bean.AdGroup;

import java.util.List;

import app.ads.callback.AdLoadCallback;
import kotlin.Unit;

public final class NativeAdLoadListener implements GMNativeAdLoadCallback {
    public final FragmentActivity activity;
    public final AdLoadCallback callback;
    public final ViewGroup container;
    public final AdGroup group;

    public NativeAdLoadListener(AdGroup adGroup, AdLoadCallback adLoadCallback, FragmentActivity fragmentActivity, ViewGroup viewGroup) {
        this.group = adGroup;
        this.callback = adLoadCallback;
        this.activity = fragmentActivity;
        this.container = viewGroup;
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
    public void onAdLoaded(List<GMNativeAd> list) {
        // Only the first ad of the list is used; the list must hold at least one element.
        this.group.setAdObject(list.get(0));
        this.group.setDestroy(() -> {
            GMNativeAd adObject = (GMNativeAd) this.group.getAdObject();
            if (adObject != null) {
                adObject.destroy();
            }
            return Unit.INSTANCE;
        });
        // The caller learns of the ad before rendering is requested, so it already holds the group
        // by then.
        this.callback.onAdLoaded(this.group);
        GMNativeAd gMNativeAd = list.get(0);
        // A null first entry skips rendering, but the group has already been reported while
        // holding null.
        if (gMNativeAd != null) {
            gMNativeAd.setNativeAdListener(new NativeAdActionListener(gMNativeAd, this.callback, this.activity, this.container));
            gMNativeAd.render();
        }
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
    public void onAdLoadedFail(AdError adError) {
        this.callback.onAdLoadFail(adError.toString());
    }
}
