// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.api.v2.ad.reward;

/**
 * Events of a shown reward video. On close: onVideoComplete, onRewardVerify, then
 * onRewardedAdClosed.
 */
public interface GMRewardedAdListener {
    void onRewardedAdShow();

    void onRewardClick();

    void onRewardedAdClosed();

    void onVideoComplete();

    void onRewardVerify(Object rewardItem);
}
