package ad.load

import android.app.Activity
import android.view.ViewGroup
import ad.feed.AdBinder
import ad.feed.AdSize
import ad.feed.PooledAd
import app.date.AdLog
import kotlinx.coroutines.launch

/**
 * Invoked with an activity and container; fills the container with a pooled feed ad if one exists,
 * otherwise loads one asynchronously on AdLoader.scope.
 */
internal class StartFeedAdLambda(
    private val onLoaded: (PooledAd) -> Unit,
    private val loader: (Any?, Any?, Any?) -> Unit,
    private val onError: () -> Unit,
) : (Activity, ViewGroup) -> Unit {
    override fun invoke(activity: Activity, adContainer: ViewGroup) {
        // Usable width excludes padding; a zero width (container not yet laid out) falls back to
        // the full screen width.
        var width = adContainer.width - adContainer.paddingStart - adContainer.paddingRight
        if (width <= 0) {
            width = activity.resources.displayMetrics.widthPixels
        }
        AdLog.log(
            "CJAdSdk.AdLoad.Feed",
            "startFeedAd calculated width $width, screenWidth = ${activity.resources.displayMetrics.widthPixels}"
        )
        val helper = AdLoader.helperFor(activity)
        val size = AdSize(width)
        val binder = AdBinder(adContainer, activity)
        val adListener = AdEventForwarder(loader, helper, onError, 1)
        // Reuse the most recently pooled feed ad before loading a new one.
        val ad = AdLoader.adPool.lastOrNull { it is PooledAd }
        if (ad != null) {
            AdLog.log("CJAdSdk.AdLoad", "load ad success from adPool. ")
            ad as PooledAd
            onLoaded(ad)
            // The pooled ad is removed only after binding, so it is never handed out twice from
            // this path.
            binder.bind(ad, adListener)
            AdLoader.adPool.remove(ad)
        } else {
            AdLog.log("CJAdSdk.AdLoad", "start to load ad . ")
            // The load runs on AdLoader.scope, so invoke returns before the ad arrives and
            // callbacks fire later.
            AdLoader.scope.launch {
                val result = AdLoader2(size).loadAd(activity)
                if (result is AdResult.Success<*>) {
                    val feedAd = result.data as PooledAd
                    onLoaded(feedAd)
                    binder.bind(feedAd, adListener)
                } else if (result is AdResult.Error) {
                    onError()
                }
            }
        }
    }
}
