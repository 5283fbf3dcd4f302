/*
 * Handles express render events for a FeedAdHolder shown by FeedAdRenderer. A successful render
 * puts the SDK's ad view into the renderer's container, and a show reports eCPM once per request
 * id and then posts the container size to the listener. A click is forwarded as onShown, and a
 * render failure is forwarded as onError with the SDK's code and message.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ad.load.AdListener;
import app.date.AdLog;
import app.date.ViewUtils;
import ad.report.AdEventType;
import ad.report.AdReporter;
import ad.report.AdType;

public final class RenderListener implements MediationExpressRenderListener {
    public final FeedAdHolder ad;
    public final FeedAdRenderer renderer;
    public final AdListener callback;

    public RenderListener(AdListener callback, FeedAdHolder ad, FeedAdRenderer renderer) {
        this.ad = ad;
        this.renderer = renderer;
        this.callback = callback;
    }

    @Override
    public void onAdClick() {
        // Clicks are delivered through onShown, the same callback AdHost uses for taps on its
        // layout.
        callback.onShown(ad);
    }

    @Override
    public void onAdShow() {
        // Reports the show only once per request id
        if (!FeedAdRenderer.renderedAds.contains(ad.requestId)) {
            // If mediation info or show eCPM is missing, nothing is recorded and the id is not
            // added, so a later onAdShow tries again.
            MediationBaseManager mediationManager = ad.feedAd.getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                if (showEcpm != null) {
                    int e = AdReporter.parseEcpm(showEcpm.getEcpm());
                    String sdkName = showEcpm.getSdkName();
                    // The same parsed eCPM feeds both recordShow and the AdShowed report.
                    AdReporter.recordShow(sdkName == null ? "" : sdkName, AdType.Feed, e);
                    String showSdkName = showEcpm.getSdkName();
                    AdReporter.report(ad.requestId, AdEventType.AdShowed, showSdkName == null ? "" : showSdkName, AdType.Feed, e, null);
                    // Added only after both reports, which marks this id as done for every
                    // renderer.
                    FeedAdRenderer.renderedAds.add(ad.requestId);
                }
            }
        }
        // Posted to the container's queue so the size is read outside this callback; it runs on
        // every show, including repeats that skip reporting.
        renderer.adContainer.post(() -> callback.onProgress(ad, renderer.adContainer.getWidth(), renderer.adContainer.getHeight()));
    }

    @Override
    public void onRenderFail(View view, String str, int i3) {
        AdLog.error("CJAdSdk.AdLoad.Feed", "FeedAd onRenderFail code " + i3 + ", message " + str + "`");

        callback.onError(i3, str);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean success) {

        View adView = ad.feedAd.getAdView();
        if (adView != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the ad fills the container's width and
            // takes its own height.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);
            ViewUtils.resetView(adView);
            ViewGroup adContainer = renderer.adContainer;
            // Earlier children, including a previous ad, are removed so the container holds only
            // this ad's view.
            adContainer.removeAllViews();
            adContainer.addView(adView, layoutParams);
            AdLog.info("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess. ");

        } else {
            // With no view the container is left unchanged and the listener is not told.
            AdLog.error("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess, but adView is null");
        }
    }

}
