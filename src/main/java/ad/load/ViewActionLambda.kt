
/*
 * Runs one view action per call. it, handler and self are untyped and cast per kind, so a wrong
 * combination throws ClassCastException. Kind 0 takes an Activity, a label String and the
 * FrameLayout to add to. Kind 1 takes an AdHost, an AdListener and the AdHandle to report. The
 * remaining kinds take an AdStateHolder, a ViewGroup to post on and a BaseQuickAdAdapter.
 */
package ad.load

import app.date.ViewUtils
import app.feed.AdHost
import com.ralterix.android.ad.R
import listeners.AdStateHolder
import listeners.ListAdAdapterTask
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.ralterix.android.health.adapter.BaseQuickAdAdapter

// Each kind runs one view action of the ad slots: 0 the banner skip button, 1 removing a local
// feed ad, any other kind closing a list ad slot.
internal class ViewActionLambda(private val kind: Int = 0, private val it: Any, private val handler: Any, private val self: Any) : Function0<Any> {
    /**
     * Always returns Unit; the Any type only matches Function0<Any>.
     */
    override fun invoke(): Any {
        run()
        return Unit
    }

    private fun run() {
        when (kind) {
            0 -> {
                val activity = it as Activity
                // Inflated without a parent, so the root's XML layout params are dropped. rp
                // supplies size and gravity instead.
                val banner = LayoutInflater.from(activity).inflate(R.layout.include_ad_banner_skip_button, null)
                // Throws if the layout has no R.id.tv TextView.
                banner.findViewById<TextView>(R.id.tv)!!.text = handler as String
                val rp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                rp.gravity = Gravity.END
                val statusBarHeight = ViewUtils.statusBarHeight(activity)
                // Uses 30dp when the status bar height is 0 or less, with +0.5 rounding to
                // nearest. Example: density 2.625 gives 78.75 + 0.5 = 79.25, so 79 px.
                val topMargin = if (statusBarHeight > 0) statusBarHeight else (30 * ViewUtils.density + 0.5f).toInt()
                // Rounded the same way: density 2.625 gives 26.25 + 0.5 = 26.75, so 26 px.
                val rightMargin = (10 * ViewUtils.density + 0.5f).toInt()
                rp.setMargins(rp.leftMargin, topMargin, rightMargin, rp.bottomMargin)
                (self as FrameLayout).addView(banner, rp)
            }
            1 -> {
                val holder = it as AdHost
                // Skips the work only when the container's context is an Activity and
                // holder.activity is finishing. Non-activity contexts always proceed.
                if (holder.container.context !is Activity || !holder.activity.isFinishing) {
                    // Old views are cleared before self is reported loaded to the listener.
                    holder.container.removeAllViews()
                    (handler as AdListener).onLoaded(self as AdHandle)
                }
            }
            else -> {
                // The holder is reset before ListAdAdapterTask(1) is posted 500 ms later on the
                // ViewGroup, so the task sees ad null, loading false and loaded true.
                val state = it as AdStateHolder
                state.ad = null
                state.loading = false
                state.loaded = true
                (handler as ViewGroup).postDelayed(ListAdAdapterTask(self as BaseQuickAdAdapter<*>, 1), 500)
            }
        }
    }
}
