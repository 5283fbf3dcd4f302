/*
 * Starts a feed ad in a container: a pooled FeedAdHolder is reused if present, otherwise one is
 * loaded on AdLoader's scope at the container's width. Either ad goes to onLoaded, then to
 * FeedAdRenderer with an AdEventForwarder.
 */
package ad.load

import android.app.Activity
import android.view.ViewGroup
import app.feed.FeedAdHolder
import app.feed.FeedAdLoader
import app.feed.FeedAdRenderer
import app.date.AdLog
import kotlinx.coroutines.launch

internal class StartFeedAdLambda(
    private val onLoaded: (FeedAdHolder) -> Unit,
    private val loader: (Any?, Any?, Any?) -> Unit,
    private val onError: () -> Unit,
) : (Activity, ViewGroup) -> Unit {
    override fun invoke(activity: Activity, adContainer: ViewGroup) {
        // Padding is excluded: 1080 minus 24 and 24 gives 1032; an unmeasured container of width 0
        // falls back to screen width.
        var width = adContainer.width - adContainer.paddingStart - adContainer.paddingRight
        if (width <= 0) {
            width = activity.resources.displayMetrics.widthPixels
        }
        AdLog.log(
            "CJAdSdk.AdLoad.Feed",
            "startFeedAd calculated width $width, screenWidth = ${activity.resources.displayMetrics.widthPixels}"
        )
        val helper = AdLoader.getActivityHelper(activity)
                val binder = FeedAdRenderer(adContainer, activity)
        val adListener = AdEventForwarder(loader, helper, onError, 1)
        // Reuse the most recently pooled feed ad before loading a new one.
        val ad = AdLoader.pool.lastOrNull { it is FeedAdHolder }
        if (ad != null) {
            AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
            ad as FeedAdHolder
            onLoaded(ad)
            binder.show(ad, adListener)
            // Removal follows onLoaded and show; the width above is never applied to a pooled ad.
            AdLoader.pool.remove(ad)
        } else {
            AdLog.log("CJAdSdk.AdLoad", "start to load ad . ")
            // invoke returns before this load finishes; callbacks fire later from the launched
            // job.
            AdLoader.getScope().launch {
                val result = FeedAdLoader(width).loadAd(activity)
                if (result is SuccessResult) {
                    val feedAd = result.ad as FeedAdHolder
                    onLoaded(feedAd)
                    binder.show(feedAd, adListener)
                } else if (result is ErrorResult) {
                    onError()
                }
            }
        }
    }
}
