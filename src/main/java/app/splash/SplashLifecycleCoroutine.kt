/*
 * Runs observeSplash each time the activity reaches CREATED and cancels it below that state; run()
 * returns only once the lifecycle is destroyed.
 */
package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity

class SplashLifecycleCoroutine(private val activity: SplashAdLauncherActivity) {

    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.observeSplash()
        }
    }
}
