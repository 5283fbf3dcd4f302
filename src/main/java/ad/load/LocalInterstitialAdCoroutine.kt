/*
 * Suspend function value that loads one LocalInsertAd, reports it through onLoaded, then shows it
 * with adListener; an ErrorResult triggers onError and anything else is ignored.
 */
package ad.load

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import ad.interstitial.LocalInsertAd

internal class LocalInterstitialAdCoroutine(
    private val activity: Activity,
    private val loader: AdLoader2,
    private val adListener: AdListener,
    private val showFun: AdShowable,
    private val onError: () -> Unit,
    private val onLoaded: (LocalInsertAd) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = loader.loadAd(activity)
        if (result is SuccessResult) {
            // The loader must yield a LocalInsertAd here, or the cast throws.
            val ad = result.ad as LocalInsertAd
            onLoaded(ad)
            showFun.show(ad, adListener)
        } else if (result is ErrorResult) {
            onError()
        }
    }
}
