package reward

import ad.load.AdHandle
import android.view.View
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ralterix.android.ad.repository.model.RewardBean

/** A loaded SDK reward video ad. */
class RewardAdImpl(val ad: TTRewardVideoAd, val requestId: String) : AdHandle {
    override fun getKey(): String = requestId
    override fun getAdView(): View? = null
    override fun destroy() {
        // Skipped when the ad has no mediation manager.
        ad.mediationManager?.destroy()
    }
}

/** A local reward ad of the ad switch. */
class LocalRewardAd(val bean: RewardBean) : AdHandle {
    /**
     * A local ad has no request id and nothing to release.
     */
    override fun getKey(): String = ""
    override fun getAdView(): View? = null
    override fun destroy() {}
}
