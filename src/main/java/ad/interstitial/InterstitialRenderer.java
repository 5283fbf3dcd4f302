/*
 * Shows a loaded TtFullScreenAd in the renderer's activity and attaches
 * InterstitialInteractionListener so playback events reach the caller's AdListener.
 */
package ad.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.load.AdHandle;
import ad.load.AdListener;
import ad.load.AdShowable;

public final class InterstitialRenderer implements AdShowable {
    public final Activity activity;

    public InterstitialRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void show(AdHandle adHandle, AdListener callback) {
        // Any other handle type throws ClassCastException here.
        TtFullScreenAd ad = (TtFullScreenAd) adHandle;
        TTFullScreenVideoAd videoAd = ad.ad;
        if (videoAd.getMediationManager().isReady()) {
            videoAd.setFullScreenVideoAdInteractionListener(new InterstitialInteractionListener(videoAd, this, callback, ad));
            videoAd.showFullScreenVideoAd(this.activity);
        } else {
            callback.onLoaded(ad);
        }
    }
}
