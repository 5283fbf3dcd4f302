package ad.load

import android.app.Activity
import ad.interstitial.LocalInterstitialAd

/**
 * Loads a local interstitial, hands it to onLoaded before showing it; unmatched result types are
 * ignored.
 */
internal suspend fun localInterstitialAdCoroutine(
    loader: AdLoader2,
    activity: Activity,
    onLoaded: (LocalInterstitialAd) -> Unit,
    showFun: AdShowable,
    adListener: AdListener,
    onError: () -> Unit
) {
    val result = loader.loadAd(activity)
    if (result is AdResult.Success<*>) {
        // The cast throws if the loader returned a different data type.
        val ad = result.data as LocalInterstitialAd
        onLoaded(ad)
        showFun.show(ad, adListener)
    } else if (result is AdResult.Error) {
        onError()
    }
}
