// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

/**
 * Events of a shown interstitial.
 */
public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();

    void onInterstitialFullClosed();
}
