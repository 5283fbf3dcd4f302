package ad.load

import android.app.Activity
import app.splash.LocalSplashAd

/**
 * Loads a local splash ad, reports it via onLoaded, then shows it; unmatched result types are
 * ignored.
 */
internal suspend fun localSplashAdCoroutine(
    loader: AdLoader2,
    activity: Activity,
    onLoaded: (LocalSplashAd) -> Unit,
    showFun: AdShowable,
    adListener: AdListener,
    onError: () -> Unit
) {
    val result = loader.loadAd(activity)
    if (result is AdResult.Success<*>) {
        // The cast throws if the loader returned a different data type.
        val ad = result.data as LocalSplashAd
        onLoaded(ad)
        showFun.show(ad, adListener)
    } else if (result is AdResult.Error) {
        onError()
    }
}
