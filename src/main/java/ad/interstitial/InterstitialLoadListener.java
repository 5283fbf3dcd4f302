/*
 * Connects the SDK's load callbacks to a suspended coroutine started by InterstitialLoader. Each
 * failure or cached load is logged, reported with the request id and then resumes the continuation
 * once, with an ErrorResult or a SuccessResult. The plain load event only logs, so success waits
 * for the cached callback.
 */
package ad.interstitial;

import app.date.AdLog;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ad.load.ErrorResult;
import ad.load.SuccessResult;

import ad.report.AdEventType;
import ad.report.AdReporter;
import ad.report.AdType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class InterstitialLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final String logTag;
    public final String requestId;
    public final InterstitialLoader loader;
    public final Continuation continuation;

    /**
     * The continuation is a SafeContinuation, and a second resume throws IllegalStateException. A
     * load that errors after it has already been cached would therefore fail.
     */
    public InterstitialLoadListener(String logTag, String requestId, InterstitialLoader loader, SafeContinuation continuation) {
        this.logTag = logTag;
        this.requestId = requestId;
        this.loader = loader;
        this.continuation = continuation;
    }

    @Override
    public final void onError(int code, String message) {
        AdLog.error(this.logTag, "interstitialAd load failed, requestId " + requestId + ", code " + code + ", message " + message, new Object[0]);
        // No network name is known on failure, so null is sent and the SDK error code travels as
        // text.
        AdReporter.report(requestId, AdEventType.AdError, (String) null, AdType.Interstitial, 0, String.valueOf(code));
        // The result is passed as a plain value, so the suspended caller receives an ErrorResult
        // object rather than an exception.
        this.continuation.resumeWith(new ErrorResult(-6, message));
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        AdLog.info(this.logTag, "interstitialAd onFullScreenVideoAdLoad, requestId " + requestId, new Object[0]);
    }

    /**
     * The argument-free overload does not resume. Only the overload carrying the ad completes the
     * load.
     */
    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        String str = requestId;
        AdLog.info(this.logTag, "interstitialAd onFullScreenVideoCached, load success. requestId " + str, new Object[0]);
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                // The best ecpm among the mediated bids, turned into an int by
                // AdReporter.parseEcpm, is reported as the loaded price.
                int ecpm = AdReporter.parseEcpm(bestEcpm.getEcpm());
                String sdkName = bestEcpm.getSdkName();
                AdReporter.report(requestId, AdEventType.AdLoaded, sdkName == null ? "" : sdkName, AdType.Interstitial, ecpm, null);
            }
        }
        // The fullScreen flag is false for this path, which later makes
        // InterstitialInteractionListener report Interstitial.
        this.continuation.resumeWith(new SuccessResult(new TtFullScreenAd(ad, false, str)));
    }
}
