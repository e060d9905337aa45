// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * A full-screen interstitial: once loaded it is ready, and showing it opens a dialog with a close
 * button.
 */
public class GMInterstitialFullAd {
    public final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private boolean ready;
    private Dialog dialog;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        AdError error = StandIn.takeLoadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onInterstitialFullLoadFail(error);
                return;
            }
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows the ad once; an ad that is not ready shows nothing.
     */
    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        dialog = StandIn.showClosableDialog(activity, () -> {
            if (listener != null) {
                listener.onInterstitialFullShow();
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialFullClosed();
            }
        });
    }

    /**
     * Drops the listener, then closes the ad if it is showing.
     */
    public void destroy() {
        listener = null;
        ready = false;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
