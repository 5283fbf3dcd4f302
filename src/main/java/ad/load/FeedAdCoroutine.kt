/*
 * Loads one feed ad when invoked as a suspend function value and routes the result to the
 * constructor callbacks; results other than success or error are ignored.
 */
package ad.load

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import app.feed.AdData

internal class FeedAdCoroutine(
    private val activity: Activity,
    private val loader: AdLoader2,
    private val adListener: AdListener,
    private val showFun: AdShowable,
    private val onError: () -> Unit,
    private val onLoaded: (AdData) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = loader.loadAd(activity)
        if (result is SuccessResult) {
            val ad = result.ad as AdData
            // onLoaded gets the ad before showFun does.
            onLoaded(ad)
            showFun.show(ad, adListener)
        } else if (result is ErrorResult) {
            onError()
        }
    }
}
