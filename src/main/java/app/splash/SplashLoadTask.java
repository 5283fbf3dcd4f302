/*
 * Builds the ad slot for one splash request and starts the SDK load. The slot is sized from the
 * container, or from the screen when the container has no size yet. SplashLoader posts this
 * Runnable to the container, and it hands the loader, request id and continuation on to a
 * SplashLoadCallback, which resumes the waiting coroutine.
 */
package app.splash;

import android.app.Activity;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import ad.load.AdSdkInit;

import app.date.DeviceUtils;
import app.date.ViewUtils;

public final class SplashLoadTask implements Runnable {
    public final Activity activity;
    public final TTAdNative adNative;
    public final kotlin.coroutines.Continuation continuation;
    public final SplashLoader loader;
    public final String requestId;

    public SplashLoadTask(SplashLoader splashLoader, Activity activity2, TTAdNative tTAdNative, String str, kotlin.coroutines.SafeContinuation continuation2) {
        this.loader = splashLoader;
        this.activity = activity2;
        this.adNative = tTAdNative;
        this.requestId = str;
        this.continuation = continuation2;
    }

    @Override
    public void run() {
        Activity activity;
        SplashLoader splashLoader = this.loader;
        int width = splashLoader.container.getWidth();
        int height = splashLoader.container.getHeight();
        // A width of zero means the container has not been measured, so the display's full pixel
        // width is used instead.
        if (width == 0) {
            activity = this.activity;
            float f = ViewUtils.density;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
            width = displayMetrics.widthPixels;
        }
        if (height == 0) {
            activity = this.activity;
            float f = ViewUtils.density;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
            DisplayMetrics displayMetrics2 = activity.getResources().getDisplayMetrics();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics2, "getDisplayMetrics(...)");
            int i = displayMetrics2.heightPixels;
            // The navigation bar height is added only when gesture navigation is detected and the
            // force_fsg_nav_bar setting is non-zero. If the dimension resource is not found, 1 is
            // subtracted instead.
            if (((Boolean) DeviceUtils.gestureNavCheck.getValue()).booleanValue() && Settings.Global.getInt(activity.getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
                int identifier = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                i += (identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : -1);
            }
            // The status bar height is added to every fallback height.
            height = i + ViewUtils.statusBarHeight(activity);
        }
        float f2 = ViewUtils.density;
        AdSdkInit adSdkInit = AdSdkInit.INSTANCE;
        // The express size is in dp, rounded half up: a width of 1080 at density 3.0 gives 360,
        // and 1081 gives 360.33 + 0.5, truncated to 360. The image size stays in raw pixels. The
        // mediation slot asks for a shake button, no preload, sound on at full volume, and bid
        // notification.
        AdSlot build = new AdSlot.Builder().setCodeId(AdSdkInit.getAdConfig().adParamsProvider.splashAdId).setExpressViewAcceptedSize((int) ((((float) width) / f2) + 0.5f), (int) ((((float) height) / f2) + 0.5f)).setImageAcceptedSize(width, height).setMediationAdSlot(new MediationAdSlot.Builder().setSplashShakeButton(true).setSplashPreLoad(false).setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // 3500 is passed as the timeout argument, and the callback receives the same request id
        // and continuation that the loader created.
        this.adNative.loadSplashAd(build, new SplashLoadCallback(this.requestId, this.loader, this.continuation), 3500);
    }
}
