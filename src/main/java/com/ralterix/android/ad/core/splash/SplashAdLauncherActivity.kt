/*
 * Builds a frame with the configured splash view underneath and a full-size ad container on top,
 * then runs the splash flow in coroutines tied to the activity's lifecycle. Control passes through
 * the companion methods. onInitSuccess posts Loading to the view model's splashState, and
 * launchSplash answers Loading by calling showNextSplash. showNextSplash either loads the ad at
 * viewModel.showIndex or, once that index reaches splashAdCount, hands on. Both values live in the
 * ViewModel, so they outlive recreation of the activity.
 */
package com.ralterix.android.ad.core.splash

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import ad.load.AdHandle
import ad.load.AdLoader
import ad.load.AdSdkInit
import ad.load.InitState
import ad.load.PermissionCallback
import ad.view.DefaultSplashAdView
import app.splash.ActivityViewModelFactoryProvider
import app.splash.AdState
import app.splash.LaunchSplashCoroutine
import app.splash.Loading
import app.splash.ShowSplashCoroutine
import app.splash.SplashAdEventHandler
import app.splash.SplashLifecycleCoroutine
import app.wiring.EmptyAction
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The cold-start screen: waits for the ad SDK start (asking for the privacy agreement when the
 * start is blocked on it), shows [splashAdCount] splash ads in a row, then hands on to [goToMain].
 */
abstract class SplashAdLauncherActivity : AppCompatActivity() {
    /**
     * Holds the position that showNextSplash compares with splashAdCount, and the last posted
     * state, which stays null until onInitSuccess sets Loading.
     */
    class SplashViewModel : ViewModel() {
        var showIndex = 0
        val splashState = MutableStateFlow<Any?>(null)
    }

    /**
     * Added after the splash view, so a loaded ad draws over it; clear drops every child.
     */
    class SplashContainer(context: Context) : FrameLayout(context) {
        fun clear() = removeAllViews()
    }

    /** Records the user's choice in the privacy dialog; refusing closes the app. */
    class PrivacyCallback(private val activity: SplashAdLauncherActivity) : PermissionCallback {
        /**
         * Saves the agreement before running the action, so privacyAgreeFlow is already true when
         * the action runs.
         */
        override fun onGranted(action: EmptyAction) {
            AdLocalCache.setPrivacyAgree(true)
            action.invoke()
        }

        override fun onDenied() {
            activity.finish()
        }
    }

    val viewModel: SplashViewModel by viewModels(factoryProducer = ActivityViewModelFactoryProvider(this) as () -> androidx.lifecycle.ViewModelProvider.Factory)
    lateinit var splashContainer: SplashContainer
    lateinit var splashAdView: AdState
    /**
     * Null until the load callback hands over an ad; held weakly, so this field alone does not
     * keep the ad alive.
     */
    var splashAdRef: WeakReference<AdHandle>? = null

    /** How many splash ads show in a row on a cold start. */
    abstract fun getSplashMode(): Int

    abstract fun goToMain()

    abstract fun showPrivacyDialog(callback: PermissionCallback, isPrivacyAgree: Boolean)

    /**
     * Clamps the mode to at least one: a mode of 0 or -2 gives 1 ad, and a mode of 3 gives 3.
     */
    fun splashAdCount(): Int = maxOf(1, getSplashMode())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appView = runCatching { AdSdkInit.getAdConfig().splashAdView }.getOrNull()
        splashAdView = DefaultSplashAdView(appView)
        val root = FrameLayout(this)
        root.addView(splashAdView.inflate2(this))
        splashContainer = SplashContainer(this)
        // -1 by -1 is MATCH_PARENT both ways; added second, the container stacks above the splash
        // view.
        root.addView(splashContainer, FrameLayout.LayoutParams(-1, -1))
        setContentView(root)
        splashAdView.startProgressAnimation()
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = ShowSplashCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch { SplashLifecycleCoroutine(this@SplashAdLauncherActivity).run() }
    }

    /** Follows the ad SDK start while this screen exists. */
    suspend fun observeSplash() {
        // collectLatest cancels the handler still running for an older InitState once a newer one
        // arrives.
        @Suppress("UNCHECKED_CAST")
        AdSdkInit.initStatus.collectLatest(LaunchSplashCoroutine(this, null) as suspend (InitState) -> Unit)
    }

    fun launchSplash(state: Any?) {
        if (state is Loading) {
            showNextSplash(this)
        }
    }

    fun onInitBlocked(callback: PermissionCallback, strict: Boolean) {
        showPrivacyDialog(callback, strict)
    }

    companion object {
        @JvmStatic
        fun onInitSuccess(activity: SplashAdLauncherActivity) {
            // Posting Loading while it is already the value emits nothing, since a StateFlow skips
            // equal values.
            activity.viewModel.splashState.value = Loading.INSTANCE
        }

        /** Loads the splash ad at the current index, or hands on once all have shown. */
        @JvmStatic
        fun showNextSplash(activity: SplashAdLauncherActivity) {
            // Stops once finish has been requested, such as after a refused privacy dialog or
            // after the hand-on below.
            if (activity.isFinishing) return
            val index = activity.viewModel.showIndex
            // With a count of 2, indexes 0 and 1 load ads, and index 2 goes to the main screen and
            // finishes.
            if (index >= activity.splashAdCount()) {
                activity.goToMain()
                activity.finish()
                return
            }
            AdLoader.loadSplashAd(
                activity, activity.splashContainer, true,
                { ad -> activity.splashAdRef = WeakReference(ad as AdHandle) },
                SplashAdEventHandler(0, activity), SplashAdEventHandler(1, activity)
            )
        }
    }
}
