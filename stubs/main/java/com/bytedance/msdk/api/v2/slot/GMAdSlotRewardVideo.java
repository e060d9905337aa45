// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves: written from the
// project's calls only.
package com.bytedance.msdk.api.v2.slot;

/**
 * What a reward video load asks for. The stand-in's video looks the same whatever is asked; it
 * keeps only the user, whom the reward names.
 */
public class GMAdSlotRewardVideo {
    public final String userId;

    GMAdSlotRewardVideo(String userId) {
        this.userId = userId;
    }

    public static class Builder {
        private String userId;

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(userId);
        }
    }
}
