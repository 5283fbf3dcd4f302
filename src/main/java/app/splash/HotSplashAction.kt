/*
 * Handles the show and finish events of a hot-start splash ad for its launcher activity, chosen by
 * kind: 0 means shown and any other value means finished. Each path logs, then emits the matching
 * AdEvent on the splash manager's event flow with tryEmit.
 */
package app.splash

import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import app.date.AdLog
import ad.load.AdLoader
import ad.load.AdSdkInit
import ad.view.DefaultSplashAdView

class HotSplashAction(
    private val kind: Int,
    private val activity: HotSplashAdLauncherActivity
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                AdLog.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdShow")
                AdSdkInit.splashAdManager.adEventFlow.tryEmit(AdEvent.OnAdShown)
                // The show time is stored in the local ad cache as epoch milliseconds.
                AdLocalCache.setSplashAdShowTime(System.currentTimeMillis())
                (activity.splashAdView as DefaultSplashAdView).progressAnimator?.cancel()
            }
            else -> {
                AdLog.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdFinished")
                AdSdkInit.splashAdManager.adEventFlow.tryEmit(AdEvent.OnAdDismissed)
                // Reading the lateinit view fails fast if it was never set up.
                activity.splashAdView
                // The activity finishes first, and the interstitial load is then started with that
                // same activity.
                activity.finish()
                AdLoader.loadInterstitialAd(activity)
            }
        }
    }
}
