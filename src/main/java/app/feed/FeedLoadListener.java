/*
 * Receives the SDK's feed load callbacks for one request and resumes the waiting loadAd
 * continuation. An SDK error or an empty result resumes with ErrorResult code -6, and a loaded ad
 * resumes with SuccessResult wrapping a FeedAdHolder. Along the way it logs and reports load
 * events tagged with the request id, including the best mediation eCPM when available.
 */
package app.feed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.List;

import ad.load.ErrorResult;
import ad.load.SuccessResult;
import app.date.AdLog;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import ad.report.AdEventType;
import ad.report.AdReporter;
import ad.report.AdType;

public final class FeedLoadListener implements TTAdNative.FeedAdListener {
    public final String requestId;
    public final Continuation continuation;

    public FeedLoadListener(String requestId, SafeContinuation continuation) {
        this.requestId = requestId;
        this.continuation = continuation;
    }

    @Override
    public void onError(int code, String message) {
        AdLog.error("CJAdSdk.AdLoad.Feed", "FeedAd load failed, requestId " + requestId + ", code " + code + ", message " + message);
        // The error report carries no sdk name, eCPM 0 and the SDK code as a string.
        AdReporter.report(requestId, AdEventType.AdError, null, AdType.Feed, 0, String.valueOf(code));
        continuation.resumeWith(new ErrorResult(-6, message));
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        TTFeedAd ad;
        if (ads != null) {
            // Only the first ad is used; the slot asks for one, and any extra would be ignored.
            ad = CollectionsKt.firstOrNull(ads);
        } else {
            ad = null;
        }
        // A null list and an empty list both land here and give -6, the same code as an SDK error.
        if (ad == null) {
            AdLog.error("CJAdSdk.AdLoad.Feed", "FeedAd loaded, no ad found, requestId " + requestId);
            continuation.resumeWith(new ErrorResult(-6, "ads is empty, no ad will display."));
            return;
        }

        AdLog.info("CJAdSdk.AdLoad.Feed", "FeedAd load success, requestId " + requestId);

        MediationBaseManager mediationManager = ad.getMediationManager();
        // The AdLoaded report is skipped when mediation info or best eCPM is missing, but the load
        // still succeeds.
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpmInfo = mediationManager.getBestEcpm();
            if (bestEcpmInfo != null) {
                int ecpm = AdReporter.parseEcpm(bestEcpmInfo.getEcpm());
                String sdkName = bestEcpmInfo.getSdkName();
                // A null sdk name is reported as an empty string.
                AdReporter.report(requestId, AdEventType.AdLoaded, sdkName == null ? "" : sdkName, AdType.Feed, ecpm, null);
            }
        }

        // The holder keeps the same request id so later show and dislike events line up with this
        // load.
        continuation.resumeWith(new SuccessResult(new FeedAdHolder(ad, requestId)));
    }
}
