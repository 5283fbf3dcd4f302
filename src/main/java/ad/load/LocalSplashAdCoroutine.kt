/*
 * Loads one SplashAdData when invoked as a suspend function value, reports it to onLoaded, then
 * shows it with adListener; an ErrorResult calls onError and other results do nothing.
 */
package ad.load

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import app.splash.SplashAdData

internal class LocalSplashAdCoroutine(
    private val activity: Activity,
    private val loader: AdLoader2,
    private val adListener: AdListener,
    private val showFun: AdShowable,
    private val onError: () -> Unit,
    private val onLoaded: (SplashAdData) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = loader.loadAd(activity)
        if (result is SuccessResult) {
            val ad = result.ad as SplashAdData
            // onLoaded is reported before showFun runs.
            onLoaded(ad)
            showFun.show(ad, adListener)
        } else if (result is ErrorResult) {
            onError()
        }
    }
}
