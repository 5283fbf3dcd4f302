/*
 * Builds the view behind a splash ad and animates its progress. When appView is given, both calls
 * forward to it. Otherwise inflate2 builds a white centered column with the app name over a
 * horizontal bar and stores that bar for startProgressAnimation. That call must come after
 * inflate2, or it finds no bar and does nothing.
 */
package ad.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.splash.AdState
import com.ralterix.android.health.R

/**
 * The screen behind a splash ad: the app's own splash view when the configuration gives one,
 * else the app name over a progress bar that runs until the ad shows.
 */
class DefaultSplashAdView(private val appView: AdState?) : AdState {
    /**
     * Public so the owner can cancel the endless animation; it stays null while appView handles
     * the animation.
     */
    var progressAnimator: ValueAnimator? = null
    private var progressBar: ProgressBar? = null

    override fun inflate2(context: Context): View {
        appView?.let { return it.inflate2(context) }
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setBackgroundColor(Color.WHITE)
        val name = TextView(context)
        name.text = context.getString(R.string.app_name)
        name.setTextColor(Color.BLACK)
        name.textSize = 24f
        layout.addView(name)
        // The horizontal style gives a determinate bar, and its max of 100 matches the animator's
        // 0 to 100 range.
        val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        bar.max = 100
        layout.addView(bar, LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        progressBar = bar
        return layout
    }

    override fun startProgressAnimation() {
        appView?.let { return it.startProgressAnimation() }
        val bar = progressBar ?: return
        // Fills the bar from 0 to 100 over 10 seconds and restarts forever, so it runs until
        // something cancels progressAnimator.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 10000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { bar.progress = it.animatedValue as Int }
            start()
        }
    }
}
