package app.ads.loader;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

import app.ads.callback.AdLoadCallback;

/**
 * Puts a rendered native ad's view into the container, replacing what it held, and forwards the
 * ad's show and clicks. A failed render is reported as a failed load.
 */
public final class NativeAdActionListener implements GMNativeExpressAdListener {
    public final FragmentActivity activity;
    public final GMNativeAd ad;
    public final AdLoadCallback callback;
    public final ViewGroup container;

    public NativeAdActionListener(GMNativeAd gMNativeAd, AdLoadCallback adLoadCallback, FragmentActivity fragmentActivity, ViewGroup viewGroup) {
        this.ad = gMNativeAd;
        this.callback = adLoadCallback;
        this.activity = fragmentActivity;
        this.container = viewGroup;
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
    public void onAdClick() {
        this.callback.onAdClick();
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
    public void onAdShow() {
        this.callback.onAdShow();
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
    public void onRenderFail(View view, String message, int code) {
        this.callback.onAdLoadFail(message);
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
    public void onRenderSuccess(float width, float height) {
        this.container.removeAllViews();
        this.container.addView(this.ad.getExpressView());
    }
}
