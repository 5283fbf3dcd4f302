package ad.load

import android.app.Activity
import ad.reward.RewardAd

/**
 * Success only shows the ad; error code 200 calls onError, any other code goes to onLoaded with
 * that code.
 */
internal suspend fun rewardAdCoroutine(
    loader: AdLoader2,
    activity: Activity,
    showFun: AdShowable,
    adListener: AdListener,
    onError: () -> Unit,
    onLoaded: (errorCode: Int) -> Unit
) {
    val result = loader.loadAd(activity)
    if (result is AdResult.Success<*>) {
        val ad = result.data as RewardAd
        showFun.show(ad, adListener)
    } else if (result is AdResult.Error) {
        if (result.code == 200) {
            onError()
        } else {
            onLoaded(result.code)
        }
    }
}
