// Stand-in for the CSJ SDK's full-screen video ad (com.bytedance.sdk.openadsdk.TTFullScreenVideoAd):
// shows a placeholder over the activity's content and reports show, click and close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final MediationBaseManager manager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        PlaceholderAdView view = new PlaceholderAdView(activity, "插屏广告", "关闭", -1);
        view.setOnClickListener(v -> listener.onAdVideoBarClick());
        view.closeButton.setOnClickListener(v -> {
            PlaceholderAdView.detach(view);
            listener.onAdClose();
        });
        content.addView(view);
        manager.shown = true;
        listener.onAdShow();
        // onVideoComplete fires right after onAdShow with no playback, and the ad is drawn over
        // the caller's content view rather than in the SDK's own full-screen activity.
        listener.onVideoComplete();
    }
}
