/*
 * Translates the ad SDK's splash callbacks into AdListener calls for one SplashAd. A click goes to
 * onShown and a close to onLoaded. A show first files revenue reports and then calls onProgress
 * with zeros.
 */
package app.splash;

import ad.load.AdListener;
import ad.report.AdEventType;
import ad.report.AdReporter;
import ad.report.AdType;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class SplashListener implements CSJSplashAd.SplashAdListener {
    public final SplashAd ad;
    public final AdListener renderCallback;

    public SplashListener(SplashAd splashAd, AdListener adListener) {
        this.ad = splashAd;
        this.renderCallback = adListener;
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        this.renderCallback.onShown(this.ad);
    }

    /**
     * The close type code passed in is not used.
     */
    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        this.renderCallback.onLoaded(this.ad);
    }

    /**
     * Reporting happens only when the ad has a mediation manager and that manager returns show
     * eCPM data, but onProgress runs either way. The parsed eCPM and the SDK name, with null
     * turned into an empty string, go first to recordShow and then into an AdShowed report with no
     * extra detail.
     */
    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        SplashAd splashAd = this.ad;
        MediationBaseManager mediationManager = splashAd.splashAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                int ecpm = AdReporter.parseEcpm(showEcpm.getEcpm());
                AdType adType = splashAd.isSplash ? AdType.Splash : AdType.ReSplash;
                String sdkName = showEcpm.getSdkName();
                if (sdkName == null) {
                    sdkName = "";
                }
                AdReporter.recordShow(sdkName, adType, ecpm);
                String requestId = splashAd.reqId;
                AdEventType adEventType = AdEventType.AdShowed;
                String sdkName2 = showEcpm.getSdkName();
                AdReporter.report(requestId, adEventType, sdkName2 == null ? "" : sdkName2, adType, ecpm, null);
            }
        }
        this.renderCallback.onProgress(splashAd, 0, 0);
    }
}
