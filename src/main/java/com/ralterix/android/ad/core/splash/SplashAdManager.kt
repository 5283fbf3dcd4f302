package com.ralterix.android.ad.core.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ad.load.AdSdkInit
import app.date.AdLog
import app.splash.AdEvent
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.ref.WeakReference

/**
 * Shows a splash ad when the app comes back from the background: it follows the top activity and
 * the process lifecycle, and starts [HotSplashAdLauncherActivity] over the top activity once the
 * last splash ad is at least [HOT_SPLASH_INTERVAL] ms old.
 */
class SplashAdManager : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /** Shown and dismissed events of every splash ad. */
    val adEventFlow = MutableSharedFlow<AdEvent>(extraBufferCapacity = 8)

    /** The state of the current splash ad load. */
    val adState = State()

    private var topActivity: WeakReference<Activity>? = null
    private var inBackground = false

    class State {
        val value = MutableStateFlow<Any?>(null)

        fun post(state: Any) {
            value.value = state
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Set on every process stop, so the next start checks for a hot splash.
        inBackground = true
    }

    override fun onStart(owner: LifecycleOwner) {
        // Only a start that follows onStop counts; the first start of the process shows nothing.
        if (!inBackground) return
        inBackground = false
        val activity = topActivity?.get() ?: return
        // A splash is never stacked over a splash screen or over a closing activity.
        if (activity is SplashAdLauncherActivity || activity is HotSplashAdLauncherActivity || activity.isFinishing) return
        // No hot splash is shown overseas or before GroMore is ready.
        if (AdSdkInit.overseasFlag || !AdSdkInit.isGroMoreReady()) return
        // E.g. a last show 20 000 ms ago is under 30 000, so nothing shows.
        if (System.currentTimeMillis() - AdLocalCache.getSplashAdShowTime() < HOT_SPLASH_INTERVAL) return
        AdLog.d("CJAdSdk.AdLoad.Splash", "app back from background, show hot splash over ${activity.javaClass.name}")
        activity.startActivity(Intent(activity, HotSplashAdLauncherActivity::class.java))
    }

    override fun onActivityResumed(activity: Activity) {
        // Held weakly, so the manager does not keep a closed activity alive.
        topActivity = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        const val HOT_SPLASH_INTERVAL = 30_000L
    }
}
