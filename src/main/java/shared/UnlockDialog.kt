package shared

import ad.load.AdLoader
import android.app.Activity

/**
 * The reward-ad unlock under the made-up name the BMI page's listener calls; forwards to
 * AdLoader.loadRewardAd (kind, activity, on reward, on failure with its code).
 */
object UnlockDialog {
    @JvmStatic
    fun show(kind: Int, activity: Activity, onReward: () -> Any?, onFailure: (Any?) -> Unit) =
        AdLoader.loadRewardAd(kind, activity, onReward, onFailure)
}
