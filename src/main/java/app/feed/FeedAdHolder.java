/*
 * Pairs a loaded TTFeedAd with the request id generated for its load, exposing the id as the
 * handle key and delegating the view and destroy to the SDK ad; the renderer and its listeners use
 * requestId to track reporting.
 */
package app.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import ad.load.AdHandle;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdHolder implements AdHandle {

    public final TTFeedAd feedAd;

    public final String requestId;

    public FeedAdHolder(TTFeedAd feedAd, String reqId) {
        Intrinsics.checkNotNullParameter(reqId, "reqId");
        this.feedAd = feedAd;
        this.requestId = reqId;
    }

    @Override
    public String getKey() {
        return requestId;
    }

    @Override
    public View getAdView() {
        return feedAd.getAdView();
    }

    @Override
    public void destroy() {
        feedAd.destroy();
    }
}
