/*
 * Loads one SplashAd when invoked as a suspend function value, gives it to onLoaded, then to
 * showFun with adListener; an ErrorResult calls onError, any other result nothing.
 */
package ad.load

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import app.splash.SplashAd

internal class SplashAdCoroutine(
    private val activity: Activity,
    private val loader: AdLoader2,
    private val adListener: AdListener,
    private val showFun: AdShowable,
    private val onError: () -> Unit,
    private val onLoaded: (SplashAd) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = loader.loadAd(activity)

        if (result is SuccessResult) {
            val ad = result.ad as SplashAd
            // The caller holds the ad before showFun is called.
            onLoaded(ad)

            showFun.show(ad, adListener)
        } else if (result is ErrorResult) {
            onError()
        }
    }
}
