package ad.load

import android.app.Activity
import ad.reward.LocalRewardAd

/**
 * Success shows the ad without calling onLoaded; on error, code 200 calls onError and every other
 * code is passed to onLoaded.
 */
internal suspend fun localRewardAdCoroutine(
    loader: AdLoader2,
    activity: Activity,
    showFun: AdShowable,
    adListener: AdListener,
    onError: () -> Unit,
    onLoaded: (errorCode: Int) -> Unit
) {
    val result = loader.loadAd(activity)
    if (result is AdResult.Success<*>) {
        val ad = result.data as LocalRewardAd
        showFun.show(ad, adListener)
    } else if (result is AdResult.Error) {
        if (result.code == 200) {
            onError()
        } else {
            onLoaded(result.code)
        }
    }
}
