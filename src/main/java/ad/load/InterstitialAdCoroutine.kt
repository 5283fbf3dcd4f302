/*
 * Loads one full-screen ad when invoked as a suspend function value, passing a success to onLoaded
 * and then showFun, and an ErrorResult to onError; other results are dropped.
 */
package ad.load

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import ad.interstitial.TtFullScreenAd

internal class InterstitialAdCoroutine(
    private val activity: Activity,
    private val loader: AdLoader2,
    private val adListener: AdListener,
    private val showFun: AdShowable,
    private val onError: () -> Unit,
    private val onLoaded: (TtFullScreenAd) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = loader.loadAd(activity)
        if (result is SuccessResult) {
            val ad = result.ad as TtFullScreenAd
            // The caller receives the ad before showFun is asked to display it.
            onLoaded(ad)
            showFun.show(ad, adListener)
        } else if (result is ErrorResult) {
            onError()
        }
    }
}
