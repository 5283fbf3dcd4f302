// Stand-in for the CSJ SDK's reward video ad (com.bytedance.sdk.openadsdk.TTRewardVideoAd): shows
// a placeholder over the activity's content; closing it after it was shown grants the reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public final class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final MediationBaseManager manager = new MediationBaseManager();
    private RewardAdInteractionListener listener;

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        PlaceholderAdView view = new PlaceholderAdView(activity, "激励视频广告", "关闭", -1);
        view.setOnClickListener(v -> listener.onAdVideoBarClick());
        // The reward is granted on every close, with no video and no verification, unlike the SDK,
        // which grants it only once the video has been watched.
        view.closeButton.setOnClickListener(v -> {
            PlaceholderAdView.detach(view);
            listener.onVideoComplete();
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        });
        content.addView(view);
        manager.shown = true;
        listener.onAdShow();
    }
}
