// Stand-in for the CSJ SDK's splash ad (com.bytedance.sdk.openadsdk.CSJSplashAd): a placeholder
// view with a skip button; shown when attached, closed on skip or after three seconds.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public final class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public static final long SHOW_MILLIS = 3000;

    private final PlaceholderAdView view;
    private final MediationSplashManager manager = new MediationSplashManager();
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        view = new PlaceholderAdView(context, "开屏广告", "跳过", -1);
        // A tap only reports onSplashAdClick and opens nothing, unlike the SDK, where a click on
        // the splash leads on to the ad's landing page.
        view.setOnClickListener(v -> {
            if (listener != null && !closed) {
                listener.onSplashAdClick(this);
            }
        });
        view.closeButton.setOnClickListener(v -> close(1));
        view.whenShown(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            view.postDelayed(() -> close(3), SHOW_MILLIS);
        });
    }

    private void close(int closeType) {
        if (closed || manager.destroyed) {
            return;
        }
        closed = true;
        if (listener != null) {
            listener.onSplashAdClose(this, closeType);
        }
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }
}
