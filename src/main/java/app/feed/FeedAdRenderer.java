/*
 * Shows a FeedAdHolder in a given container. Only express ads are handled: for them it installs a
 * DislikeListener and a RenderListener and triggers render, after which those listeners place the
 * view and report events. Any other ad fails at once through onError with code -1. The static
 * renderedAds set is shared by all renderers, so a show is reported once per request id across
 * instances.
 */
package app.feed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.load.AdHandle;
import ad.load.AdListener;
import ad.load.AdShowable;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class FeedAdRenderer implements AdShowable {

    public final ViewGroup adContainer;
    public final Activity activity;
    // Request ids whose show event has already been reported
    public static final HashSet renderedAds = new HashSet();

    public FeedAdRenderer(ViewGroup adContainer, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        this.activity = activity;
        this.adContainer = adContainer;
    }

    public void renderAd(FeedAdHolder adHandle, AdListener renderCallback) {
        Intrinsics.checkNotNullParameter(renderCallback, "renderCallback");
        TTNativeAd nativeAd = adHandle.feedAd;
        // Both listeners are set before render() so callbacks fired by rendering reach them.
        if (nativeAd.getMediationManager().isExpress()) {
            DislikeListener dislikeListener = new DislikeListener(renderCallback, adHandle, this);
            nativeAd.setDislikeCallback(this.activity, dislikeListener);
            RenderListener renderListener = new RenderListener(renderCallback, adHandle, this);
            nativeAd.setExpressRenderListener(renderListener);
            nativeAd.render();
            return;
        }
        // Non-express ads end here with code -1 and are never rendered.
        renderCallback.onError(-1, "自渲染暂不支持");
    }

    @Override
    public void show(AdHandle adHandle, AdListener renderCallback) {

        // Unchecked cast; handles of other types throw ClassCastException.
        renderAd((FeedAdHolder) adHandle, renderCallback);

    }
}
