/*
 * Suspending load of one feed ad: it generates a request id, builds an AdSlot sized from
 * imageWidth, asks the SDK to load, then suspends on a SafeContinuation until FeedLoadListener
 * resumes it with a SuccessResult or ErrorResult.
 */
package app.feed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import ad.load.AdLoader2;
import ad.load.AdSdkInit;
import app.date.AdLog;
import app.date.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import java.util.UUID;

public final class FeedAdLoader implements AdLoader2 {

    /**
     * Width in pixels; used as-is for the image size and converted to dp for the express view.
     */
    public final int imageWidth;

    public FeedAdLoader(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    @Override
    public Object loadAd(Activity activity, Continuation continuation) {
        String requestId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(requestId, "toString(...)");

        AdLog.info("CJAdSdk.AdLoad.Feed", "FeedAd start to load , requestId " + requestId);

        // Wraps the intercepted caller continuation so the listener can resume it from its
        // callback, and a second resume is rejected.
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));

        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        float density = ViewUtils.density;
        int acceptedWidth = this.imageWidth;

        // The express width is converted from pixels to dp with rounding, e.g. 1080 px at density
        // 3.0 gives 1080 / 3.0 + 0.5 = 360.5, truncated to 360; one ad is requested, and the
        // mediation slot is unmuted at volume 1.0 with bid notify on.
        AdSlot build = new AdSlot.Builder().setCodeId(AdSdkInit.getAdConfig().adParamsProvider.feedAdId).setExpressViewAcceptedSize((int) ((acceptedWidth / density) + 0.5f), 0.0f).setImageAcceptedSize(acceptedWidth, 0).setAdCount(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        createAdNative.loadFeedAd(build, new FeedLoadListener(requestId, safeContinuation));
        // Returns COROUTINE_SUSPENDED if the listener has not resumed yet, otherwise the result it
        // already supplied.
        return safeContinuation.getOrThrow();
    }
}
