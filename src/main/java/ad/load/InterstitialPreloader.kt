/*
 * Coroutine block that loads one interstitial ad with a new InterstitialLoader for the activity.
 * On success it adds the ad to AdLoader.pool. Any other result is only logged.
 */
package ad.load

import ad.interstitial.InterstitialLoader
import app.date.AdLog
import android.app.Activity
import kotlinx.coroutines.CoroutineScope

internal class InterstitialPreloader(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = InterstitialLoader().loadAd(activity)
        if (result is SuccessResult) {
            AdLoader.pool.add(result.ad)
            AdLog.d("CJAdSdk.AdLoad", "preload InterstitialAd success.")
        } else {
            AdLog.d("CJAdSdk.AdLoad", "preload InterstitialAd failed.")
        }
    }
}
