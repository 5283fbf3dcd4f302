// Stand-in for the CSJ SDK's native ad base (com.bytedance.sdk.openadsdk.TTNativeAd): an express
// ad that renders a placeholder view with a close (dislike) button.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTNativeAd {
    private final Context context;
    private final MediationBaseManager manager = new MediationBaseManager();
    private TTAdDislike.DislikeInteractionCallback dislike;
    private MediationExpressRenderListener renderListener;
    private PlaceholderAdView view;

    TTNativeAd(Context context) {
        this.context = context;
        manager.express = true;
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        if (manager.destroyed) {
            renderListener.onRenderFail(null, "ad destroyed", 40000);
            return;
        }
        PlaceholderAdView adView = new PlaceholderAdView(context, "信息流广告", "关闭", 300);
        adView.setOnClickListener(v -> renderListener.onAdClick());
        // Close reports dislike onShow and then onSelected with a fixed first reason at once, with
        // no dialog, unlike the SDK, which shows a dislike dialog and waits for the user's choice.
        adView.closeButton.setOnClickListener(v -> {
            if (dislike != null) {
                dislike.onShow();
                dislike.onSelected(0, "不感兴趣", false);
            }
        });
        adView.whenShown(() -> {
            manager.shown = true;
            renderListener.onAdShow();
        });
        view = adView;
        renderListener.onRenderSuccess(adView, -1, 300, true);
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        manager.destroy();
        view = null;
    }
}
