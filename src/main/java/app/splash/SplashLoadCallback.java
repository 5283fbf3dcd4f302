/*
 * Bridges one splash load request to the suspended loader by resuming its continuation with an
 * ErrorResult or a SuccessResult. A load failure and a render failure each resume with code -6. A
 * successful load only logs, and a successful render resumes with a new SplashAd, so the waiting
 * loader wakes only on a failure or after rendering. The request id ties every log line and report
 * to the same load.
 */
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

public final class SplashLoadCallback implements TTAdNative.CSJSplashAdListener {
    /**
     * SplashLoadTask supplies this as a SafeContinuation, so it accepts a single resume; a second
     * resumeWith throws IllegalStateException.
     */
    public final kotlin.coroutines.Continuation continuation;
    public final SplashLoader params;
    public final String requestId;

    public SplashLoadCallback(String str, SplashLoader splashLoader, kotlin.coroutines.Continuation continuation2) {
        this.requestId = str;
        this.params = splashLoader;
        this.continuation = continuation2;
    }

    @Override
    public void onSplashLoadFail(CSJAdError cSJAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cSJAdError, "error");
        AdLog.logError("CJAdSdk.AdLoad.Splash", "SplashAd load failed , requestId " + this.requestId + ", code " + cSJAdError.getCode() + ", message, " + cSJAdError.getMsg());
        String str = this.requestId;
        AdEventType adEventType = AdEventType.AdError;
        SplashLoader splashLoader = this.params;
        // The error report carries no SDK name, an eCPM of 0 and the numeric error code as a
        // string. The Splash or ReSplash type comes from the loader's isSplash flag.
        AdReporter.report(str, adEventType, (String) null, splashLoader.isSplash ? AdType.Splash : AdType.ReSplash, 0, String.valueOf(cSJAdError.getCode()));
        this.continuation.resumeWith(new ErrorResult(-6, cSJAdError.getMsg()));
    }

    /**
     * There is no resume here, so the continuation stays suspended until a render callback fires.
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd cSJSplashAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cSJSplashAd, "csjSplashAd");
        AdLog.log("CJAdSdk.AdLoad.Splash", "SplashAd load success, requestId " + this.requestId);
    }

    /**
     * A render failure is logged and then resumed as error -6.
     */
    @Override
    public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
        // Unlike a load failure, a render failure files no AdError report.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cSJSplashAd, "csjSplashAd");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cSJAdError, "error");
        AdLog.logError("CJAdSdk.AdLoad", "SplashAd render failed , requestId " + this.requestId + ", code " + cSJAdError.getCode() + ", message, " + cSJAdError.getMsg());
        this.continuation.resumeWith(new ErrorResult(-6, cSJAdError.getMsg()));
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cSJSplashAd, "csjSplashAd");
        AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
        // The blacklist check runs before any reporting. A blacklisted ad resumes with error -6
        // and a fixed message, and it never produces an AdLoaded report or a SplashAd.
        if (AdConfigCache.INSTANCE.isBlack()) {
            AdLog.logError("CJAdSdk.AdLoad.Splash", "SplashAd in black list , requestId " + this.requestId);
            this.continuation.resumeWith(new ErrorResult(-6, "黑名单命中"));
            return;
        }
        AdLog.log("CJAdSdk.AdLoad.Splash", "SplashAd load success.");
        MediationBaseManager mediationManager = cSJSplashAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            // The AdLoaded report uses getBestEcpm and is skipped when there is no manager or no
            // eCPM info. The success resume below happens in either case.
            if (bestEcpm != null) {
                int ecpm = AdReporter.parseEcpm(bestEcpm.getEcpm());
                AdEventType adEventType = AdEventType.AdLoaded;
                String sdkName = bestEcpm.getSdkName();
                if (sdkName == null) {
                    sdkName = "";
                }
                AdType adType = this.params.isSplash ? AdType.Splash : AdType.ReSplash;
                AdReporter.report(this.requestId, adEventType, sdkName, adType, ecpm, (String) null);
            }
        }
        this.continuation.resumeWith(new SuccessResult(new SplashAd(cSJSplashAd, this.requestId, this.params.isSplash)));
    }
}
