/*
 * Wraps a loaded full-screen video ad with its request id and a flag that picks the reported ad
 * type. The id serves as the handle key.
 */
package ad.interstitial;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.load.AdHandle;

public final class TtFullScreenAd implements AdHandle {
    public final TTFullScreenVideoAd ad;
    public final boolean fullScreen;
    public final String requestId;

    public TtFullScreenAd(TTFullScreenVideoAd ad, boolean fullScreen, String requestId) {
        this.ad = ad;
        this.fullScreen = fullScreen;
        this.requestId = requestId;
    }

    /**
     * Only the mediation manager is destroyed, and only if the ad has one.
     */
    @Override
    public final void destroy() {
        var manager = this.ad.getMediationManager();
        if (manager != null) {
            manager.destroy();
        }
    }

    @Override
    public final String getKey() {
        return requestId;
    }

    @Override
    public final View getAdView() {
        return null;
    }
}
