// Stand-in for the GroMore slot options (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot).
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Every builder setter drops its value, so build always gives an empty slot, unlike the SDK's
 * builder, which carries these options into the request.
 */
public final class MediationAdSlot {
    public static final class Builder {
        public Builder setSplashShakeButton(boolean enabled) { return this; }
        public Builder setSplashPreLoad(boolean preload) { return this; }
        public Builder setMuted(boolean muted) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setBidNotify(boolean notify) { return this; }
        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
