package ad.load

import android.app.Activity
import ad.feed.LocalFeedAd

/**
 * Loads a local feed ad, reports it via onLoaded, then shows it; a non-success, non-error result
 * does nothing.
 */
internal suspend fun feedAdCoroutine(
    loader: AdLoader2,
    activity: Activity,
    onLoaded: (LocalFeedAd) -> Unit,
    showFun: AdShowable,
    adListener: AdListener,
    onError: () -> Unit
) {
    val result = loader.loadAd(activity)
    if (result is AdResult.Success<*>) {
        // The cast throws if the loader returned a different data type.
        val ad = result.data as LocalFeedAd
        onLoaded(ad)
        showFun.show(ad, adListener)
    } else if (result is AdResult.Error) {
        onError()
    }
}
