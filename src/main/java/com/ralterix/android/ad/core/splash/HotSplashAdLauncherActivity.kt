/*
 * Builds its layout in code. The splash view with its progress animation sits underneath, and a
 * full-size container above it receives the ad. The loaded ad is kept only through a weak
 * reference. The two HotSplashAction callbacks, indexed 0 and 1, get this activity so they can act
 * on it.
 */
package com.ralterix.android.ad.core.splash

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ad.load.AdHandle
import ad.load.AdLoader
import ad.load.AdSdkInit
import ad.view.DefaultSplashAdView
import app.splash.AdState
import app.splash.HotSplashAction
import java.lang.ref.WeakReference

/** The splash ad shown over the app when it returns from the background; it closes after the ad. */
class HotSplashAdLauncherActivity : AppCompatActivity() {
    lateinit var splashAdView: AdState
    /**
     * The weak reference keeps this activity from holding the ad alive.
     */
    var splashAdRef: WeakReference<AdHandle>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashAdView = DefaultSplashAdView(null)
        val root = FrameLayout(this)
        root.addView(splashAdView.inflate2(this))
        val container = FrameLayout(this)
        // -1 is MATCH_PARENT; because the container is added second, it is drawn over the splash
        // view.
        root.addView(container, FrameLayout.LayoutParams(-1, -1))
        setContentView(root)
        splashAdView.startProgressAnimation()
        AdLoader.loadSplashAd(
            this, container, false,
            { ad -> splashAdRef = WeakReference(ad as AdHandle) },
            HotSplashAction(0, this), HotSplashAction(1, this)
        )
    }
}
