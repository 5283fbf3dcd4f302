/*
 * Handles show and finish events in a cold-start splash sequence: kind 0 means an ad showed and
 * any other kind means it finished. On show it emits OnAdShown and records the time. On finish it
 * clears the container, advances the view model's showIndex and asks the activity to show the next
 * splash.
 */
package app.splash

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import ad.load.AdSdkInit
import ad.load.AdLoader
import ad.view.DefaultSplashAdView
import app.date.AdLog

class SplashAdEventHandler(
    private val kind: Int,
    private val activity: SplashAdLauncherActivity
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                AdSdkInit.splashAdManager.adEventFlow.tryEmit(AdEvent.OnAdShown)
                AdLocalCache.setSplashAdShowTime(System.currentTimeMillis())
                AdLog.log("CJAdSdk.AdLoad.Splash", "splash ad showed.")
                // showIndex is zero-based, so with splashAdCount() returning 3 this holds only at
                // index 2.
                if (activity.viewModel.showIndex == activity.splashAdCount() - 1) {
                    // The last splash ad is showing: warm up the interstitial.
                    AdLoader.preloadInterstitialAd(activity)
                    (activity.splashAdView as DefaultSplashAdView).progressAnimator?.cancel()
                }
            }
            else -> {
                AdLog.log("CJAdSdk.AdLoad.Splash", "splash ad finished.")
                activity.splashContainer.clear()
                activity.viewModel.showIndex++
                SplashAdLauncherActivity.showNextSplash(activity)
            }
        }
    }
}
