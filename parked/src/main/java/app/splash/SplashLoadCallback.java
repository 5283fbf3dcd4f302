package app.splash;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import ad.load.AdSdkInit;
import ad.load.ErrorResult;
import ad.load.SuccessResult;
import ad.report.AdEventType;
import ad.report.AdReporter;
import ad.report.AdType;

import app.date.AdLog;
import app.date.AdLogger;

/**
 * Resumes the pending load exactly once, either with an error or with the ready SplashAd.
 */
public final class SplashLoadCallback implements TTAdNative.CSJSplashAdListener {
    public final t4.e continuation;
    public final SplashLoader params;
    public final String requestId;

    public SplashLoadCallback(String str, SplashLoader splashLoader, t4.e continuation2) {
        this.requestId = str;
        this.params = splashLoader;
        this.continuation = continuation2;
    }

    /**
     * A load failure is logged and reported as AdError with the error code, then resumed as error
     * -6.
     */
    @Override
    public void onSplashLoadFail(CSJAdError cSJAdError) {
        e0.a_2.q(cSJAdError, "error");
        AdLogger adLogger = AdLog.instance;
        AdLog.logError("CJAdSdk.AdLoad.Splash", "SplashAd load failed , requestId " + this.requestId + ", code " + cSJAdError.getCode() + ", message, " + cSJAdError.getMsg());
        p4.j_2 lazyValue = AdReporter.lazyValue;
        String str = this.requestId;
        AdEventType adEventType = AdEventType.AdError;
        SplashLoader splashLoader = this.params;
        AdReporter.report(str, adEventType, (String) null, splashLoader.isSplash ? AdType.Splash : AdType.ReSplash, 0, String.valueOf(cSJAdError.getCode()), 20);
        this.continuation.resumeWith(new ErrorResult(-6, cSJAdError.getMsg()));
    }

    /**
     * Nothing is resumed here; the continuation waits for the render callbacks.
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
        e0.a_2.q(cSJSplashAd, "csjSplashAd");
        AdLogger adLogger = AdLog.instance;
        AdLog.log("CJAdSdk.AdLoad.Splash", "SplashAd load success, requestId " + this.requestId);
    }

    /**
     * A render failure is only logged, so the continuation is never resumed on this path and the
     * caller depends on the SDK timeout or another callback.
     */
    @Override
    public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        e0.a_2.q(cSJSplashAd, "csjSplashAd");
        e0.a_2.q(cSJAdError, "error");
        AdLogger adLogger = AdLog.instance;
        AdLog.logError("CJAdSdk.AdLoad", "SplashAd render failed , requestId " + this.requestId + ", code " + cSJAdError.getCode() + ", message, " + cSJAdError.getMsg());
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        e0.a_2.q(cSJSplashAd, "csjSplashAd");
        AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
        // A blacklisted device discards a rendered ad and fails with -6.
        if (AdConfigCache.INSTANCE.isBlack()) {
            AdLogger adLogger = AdLog.instance;
            AdLog.logError("CJAdSdk.AdLoad.Splash", d.a_2.g("SplashAd in black list , requestId ", this.requestId));
            this.continuation.resumeWith(new ErrorResult(-6, "黑名单命中"));
            return;
        }
        AdLog.log("CJAdSdk.AdLoad.Splash", "SplashAd load success.");
        MediationBaseManager mediationManager = cSJSplashAd.getMediationManager();
        // The best-eCPM report is skipped when mediation data is missing, and success is still
        // resumed.
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                p4.j_2 lazyValue = AdReporter.lazyValue;
                int ecpm = AdReporter.parseEcpm(bestEcpm.getEcpm());
                AdEventType adEventType = AdEventType.AdLoaded;
                String sdkName = bestEcpm.getSdkName();
                if (sdkName == null) {
                    sdkName = "";
                }
                AdType adType = this.params.isSplash ? AdType.Splash : AdType.ReSplash;
                AdReporter.report(this.requestId, adEventType, sdkName, adType, ecpm, (String) null, 32);
            }
        }
        // Success is resumed only after render succeeds, not on load.
        this.continuation.resumeWith(new SuccessResult(new SplashAd(cSJSplashAd, this.requestId, this.params.isSplash)));
    }
}
