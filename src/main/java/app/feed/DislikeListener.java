/*
 * Handles the dislike menu of an express feed ad: choosing an option clears the renderer's
 * container, drops the request id from the shared shown-set, destroys the ad and notifies the
 * listener; showing or cancelling the menu does nothing.
 */
package app.feed;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.load.AdListener;
import app.date.AdLog;

public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {

    public final FeedAdHolder ad;
    public final AdListener callback;
    public final FeedAdRenderer container;

    public DislikeListener(AdListener renderCallback, FeedAdHolder feedAdHolder, FeedAdRenderer renderer) {
        this.container = renderer;
        this.ad = feedAdHolder;
        this.callback = renderCallback;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        AdLog.info("CJAdSdk.AdLoad.Feed", "FeedAd on dislike clicked ");
        // Views are removed before ad.destroy() so the container no longer holds the destroyed
        // ad's view.
        container.adContainer.removeAllViews();
        // With the id removed, a later show under the same id would be reported again.
        FeedAdRenderer.renderedAds.remove(ad.requestId);
        ad.destroy();
        callback.onLoaded(ad);
    }

    @Override
    public void onCancel() {
    }
}
