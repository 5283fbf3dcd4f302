/*
 * Ad handle around a loaded splash ad, keyed by the request id it was loaded under. isSplash
 * decides whether SplashListener files show reports as Splash or ReSplash.
 */
package app.splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import ad.load.AdHandle;

public final class SplashAd implements AdHandle {
    public final boolean isSplash;
    public final String reqId;
    public final CSJSplashAd splashAd;

    public SplashAd(CSJSplashAd cSJSplashAd, String str, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cSJSplashAd, "splashAd");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "reqId");
        this.splashAd = cSJSplashAd;
        this.reqId = str;
        this.isSplash = z;
    }

    @Override
    public String getKey() {
        return this.reqId;
    }

    @Override
    public View getAdView() {
        return this.splashAd.getSplashView();
    }

    /**
     * Only the mediation manager is destroyed. When the ad has none, destroy does nothing.
     */
    @Override
    public void destroy() {
        MediationSplashManager mediationManager = this.splashAd.getMediationManager();
        if (mediationManager != null) {
            mediationManager.destroy();
        }
    }
}
