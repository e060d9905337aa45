// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.api.v2.slot;

/**
 * What a native load asks for: the ad's width and height in pixels (a height of 0 leaves it to the
 * ad).
 */
public class GMAdSlotNative {
    public final int width;
    public final int height;

    GMAdSlotNative(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
    }

    public static class Builder {
        private int width;
        private int height;

        public Builder setImageAdSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
