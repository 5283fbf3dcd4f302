/*
 * Loads one feed ad for the activity when run as a coroutine block. On success it passes the ad to
 * onAdLoaded and then shows it through adHandler into container. An error result calls onNoAd, and
 * any other result is ignored.
 */
package ad.load

import ad.feed.FeedAd
import android.app.Activity
import kotlinx.coroutines.CoroutineScope

internal class FeedAdLoader(
    private val activity: Activity,
    private val loader: BaseAdLoader,
    private val container: AdListener,
    private val adHandler: AdShowable,
    private val onNoAd: () -> Unit,
    private val onAdLoaded: (FeedAd) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = loader.loadAd(activity)
        if (result is SuccessResult) {
            val ad = result.ad as FeedAd
            onAdLoaded(ad)
            adHandler.show(ad, container)
        } else if (result is ErrorResult) {
            onNoAd.invoke()
        }
    }
}
