/*
 * Reports a banner wrapper's readiness as a mediation status, as a Callable so it can be submitted
 * and awaited. The status is ready only when the unified banner exists and reports itself valid.
 */
package app.gdt.ads;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

import java.util.concurrent.Callable;

/**
 * banner广告的状态
 */
public final class BannerStatusCallable implements Callable {

    public final NativeAdWrapper bannerAd;

    public BannerStatusCallable(NativeAdWrapper bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public final Object call() {
        return bannerAd.unifiedBanner != null && bannerAd.unifiedBanner.isValid() ?
                MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

}
