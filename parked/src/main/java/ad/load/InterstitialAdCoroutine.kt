package ad.load

import android.app.Activity
import ad.interstitial.InterstitialAd

/**
 * Loads an interstitial, reports it via onLoaded before showing it; any other result type calls
 * nothing.
 */
internal suspend fun interstitialAdCoroutine(
    loader: AdLoader2,
    activity: Activity,
    onLoaded: (InterstitialAd) -> Unit,
    showFun: AdShowable,
    adListener: AdListener,
    onError: () -> Unit
) {
    val result = loader.loadAd(activity)
    if (result is AdResult.Success<*>) {
        // The cast throws if the loader returned a different data type.
        val ad = result.data as InterstitialAd
        onLoaded(ad)
        showFun.show(ad, adListener)
    } else if (result is AdResult.Error) {
        onError()
    }
}
