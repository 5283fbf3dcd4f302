package ad.load

import android.app.Activity
import app.splash.SplashAd

/**
 * Loads a splash ad, passes it to onLoaded, then shows it; results that are neither success nor
 * error are ignored.
 */
internal suspend fun splashAdCoroutine(
    loader: AdLoader2,
    activity: Activity,
    onLoaded: (SplashAd) -> Unit,
    showFun: AdShowable,
    adListener: AdListener,
    onError: () -> Unit
) {
    val result = loader.loadAd(activity)

    if (result is AdResult.Success<*>) {
        // The cast throws if the loader returned a different data type.
        val ad = result.data as SplashAd
        onLoaded(ad)

        showFun.show(ad, adListener)
    } else if (result is AdResult.Error) {
        onError()
    }
}
