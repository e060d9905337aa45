// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.api.v2.slot;

/**
 * What an interstitial load asks for.
 */
public class GMAdSlotInterstitialFull {
    public final int width;
    public final int height;
    public final float volume;
    public final String userId;
    public final int orientation;

    GMAdSlotInterstitialFull(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.volume = builder.volume;
        this.userId = builder.userId;
        this.orientation = builder.orientation;
    }

    public static class Builder {
        private int width;
        private int height;
        private float volume;
        private String userId;
        private int orientation;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull(this);
        }
    }
}
