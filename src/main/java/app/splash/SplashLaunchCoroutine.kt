/*
 * Passes each splash state from the view model to launchSplash; with collectLatest, a newer state
 * cancels a still-suspended earlier call.
 */
package app.splash

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import kotlinx.coroutines.flow.collectLatest

class SplashLaunchCoroutine(private val activity: SplashAdLauncherActivity) {

    suspend fun run() {
        activity.viewModel.splashState.collectLatest { state ->
            activity.launchSplash(state)
        }
    }
}
