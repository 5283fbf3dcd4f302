/*
 * Shows a loaded reward video ad: it installs an interaction listener that forwards the SDK's
 * show, bar-click, close, error and reward events to the given AdListener, then starts playback on
 * the activity.
 */
package reward

import ad.load.AdHandle
import ad.load.AdListener
import ad.load.AdLoadListener
import ad.load.AdShowable
import android.app.Activity
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/** Shows a reward video ad; a valid reward reaches the listener's onReward. */
class RewardRenderer(private val activity: Activity) : AdShowable {
    override fun show(handle: AdHandle, listener: AdListener) {
        val ad = handle as RewardAdImpl
        // The events map as written: show goes to onProgress, bar click to onShown and close to
        // onLoaded, while video complete and skip are dropped.
        ad.ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() = listener.onProgress(ad, 0, 0)
            override fun onAdVideoBarClick() = listener.onShown(ad)
            override fun onAdClose() = listener.onLoaded(ad)
            override fun onVideoComplete() {}
            override fun onVideoError() = listener.onError(-1, "reward video error")
            override fun onSkippedVideo() {}
            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                // Only a valid reward reaches onReward; the cast throws if the listener is not an
                // AdLoadListener.
                if (isRewardValid) (listener as AdLoadListener).onReward()
            }
        })
        ad.ad.showRewardVideoAd(activity)
    }
}
