/*
 * Suspending loader that starts a splash ad request for an activity and waits until the SDK
 * callback delivers the result.
 */
package app.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.UUID;

import ad.load.AdLoader2;

import app.date.AdLog;

public final class SplashLoader implements AdLoader2 {
    public final ViewGroup container;
    public final boolean isSplash;

    public SplashLoader(FrameLayout frameLayout, boolean z) {
        this.isSplash = z;
        this.container = frameLayout;
    }

    /**
     * Wraps the intercepted continuation in a SafeContinuation, tags the request with a random
     * UUID, and posts the load to the container's queue so it runs after work already queued
     * there. getOrThrow returns COROUTINE_SUSPENDED until SplashLoadCallback resumes it. If the
     * continuation was already resumed, it returns the value at once.
     */
    @Override
    public Object loadAd(Activity activity, kotlin.coroutines.Continuation continuation) {
        kotlin.coroutines.SafeContinuation safeContinuation = new kotlin.coroutines.SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        AdLog.log("CJAdSdk.AdLoad.Splash", "SplashAd start to load requestId ".concat(uuid));
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        this.container.post(new SplashLoadTask(this, activity, createAdNative, uuid, safeContinuation));
        return safeContinuation.getOrThrow();
    }
}
