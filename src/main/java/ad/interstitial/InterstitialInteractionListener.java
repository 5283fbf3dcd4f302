/*
 * Reacts to playback events of a shown full-screen video ad. On show it reports the mediated ecpm
 * and network, refreshes the display helper and signals progress. On close it removes a label view
 * from the activity's content layout and signals the callback. InterstitialRenderer installs it
 * just before showing. The skip, bar-click and complete events are ignored.
 */
package ad.interstitial;

import ad.load.AdListener;

import display.AdDisplayUtil;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;


import ad.report.AdEventType;
import ad.report.AdReporter;
import ad.report.AdType;

public final class InterstitialInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final TTFullScreenVideoAd ad;
    public final InterstitialRenderer renderer;
    public final AdListener callback;
    public final TtFullScreenAd wrapper;

    public InterstitialInteractionListener(TTFullScreenVideoAd ad, InterstitialRenderer renderer, AdListener callback, TtFullScreenAd wrapper) {
        this.ad = ad;
        this.renderer = renderer;
        this.callback = callback;
        this.wrapper = wrapper;
    }

    @Override
    public final void onAdClose() {
        Activity activity = this.renderer.activity;
        // Remove the extra label view from the content layout, if it is there.
        FrameLayout layout = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The lookup may find nothing, hence the null check before removal.
        TextView view = (TextView) layout.findViewById(2131296737);
        if (view != null) {
            layout.removeView(view);
        }
        // onLoaded is the end signal here. InterstitialRenderer sends the same call when the ad is
        // not ready, so callers see one signal in both cases.
        this.callback.onLoaded(this.wrapper);
    }

    @Override
    public final void onAdShow() {
        // Without a mediation manager or show ecpm, reporting is skipped, but the refresh and
        // progress call below still run.
        MediationBaseManager mediationManager = this.ad.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                int convertEcpm = AdReporter.parseEcpm(showEcpm.getEcpm());
                // The wrapper's flag chooses the reported type. InterstitialLoadListener always
                // creates it with false, so ads from that path report as Interstitial.
                AdType adType = this.wrapper.fullScreen ? AdType.Full : AdType.Interstitial;
                String sdkName = showEcpm.getSdkName();
                // A null network name becomes "" for both reports below.
                if (sdkName == null) {
                    sdkName = "";
                }
                AdReporter.recordShow(sdkName, adType, convertEcpm);
                String requestId = this.wrapper.requestId;
                AdEventType adEventType = AdEventType.AdShowed;
                String sdkName2 = showEcpm.getSdkName();
                if (sdkName2 == null) {
                    sdkName2 = "";
                }
                AdReporter.report(requestId, adEventType, sdkName2, adType, convertEcpm, null);
            }
        }
        AdDisplayUtil.refresh(this.renderer.activity, AdConfigCache.INSTANCE.getBusinessId(), true);
        this.callback.onProgress(this.wrapper, 0, 0);
    }

    @Override
    public final void onAdVideoBarClick() {
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
    }
}
