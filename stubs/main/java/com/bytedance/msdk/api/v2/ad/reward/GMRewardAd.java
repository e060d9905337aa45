// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.StandIn;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * A reward video: once loaded it is ready, and showing it opens a dialog with a close button.
 * Closing it completes the video and grants the reward.
 */
public class GMRewardAd {
    public final String adUnitId;
    private GMRewardedAdListener listener;
    private GMAdSlotRewardVideo slot;
    private boolean ready;
    private Dialog dialog;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        AdError error = StandIn.takeLoadError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                callback.onRewardVideoLoadFail(error);
                return;
            }
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Shows the ad once; an ad that is not ready shows nothing. The reward item reported on close
     * is the slot the ad was loaded with (its userId names who earned it).
     */
    public void showRewardAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        dialog = StandIn.showClosableDialog(activity, () -> {
            if (listener != null) {
                listener.onRewardedAdShow();
            }
        }, () -> {
            GMRewardedAdListener current = listener;
            if (current != null) {
                current.onVideoComplete();
                current.onRewardVerify(slot);
                current.onRewardedAdClosed();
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
