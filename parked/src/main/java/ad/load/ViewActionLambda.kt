@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ad.load

import ad.feed.FeedAdHolder
import ad.feed.FeedAdItem
import ad.list.AdapterRunnable
import ad.loadmore.LoadMoreState
import ad.task.TaskItem
import ad.task.TaskRunner
import ad.util.ScreenUtil
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.ralterix.android.health.adapter.BaseQuickAdAdapter
import java.security.cert.Certificate
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake

// Kinds 0..3 run a view action; any other kind cleans the peer certificate chain.
internal class ViewActionLambda(private val kind: Int = 0, private val it: Any, private val handler: Any, private val self: Any) : Function0<Any> {
    override fun invoke(): Any {
        // Kinds 0..3 always return Unit; the certificate path returns the cleaned chain.
        if (kind in 0..3) {
            run()
            return Unit
        }
        // Throws NullPointerException when the pinner has no chain cleaner.
        val cleaner = (it as CertificatePinner).certificateChainCleaner!!
        val peerCertificates: List<Certificate> = (handler as Handshake).peerCertificates
        // The host of the address is passed so the cleaner can build the chain for that server.
        return cleaner.clean(peerCertificates, (self as Address).url.host)
    }

    private fun run() {
        when (kind) {
            0 -> {
                val activity = it as Activity
                val banner = LayoutInflater.from(activity).inflate(R.layout.include_ad_banner_skip_button, null)
                banner.findViewById<TextView>(R.id.tv).text = handler as String
                val rp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                rp.gravity = Gravity.END
                val statusBarHeight = ScreenUtil.getStatusBarHeight(activity)
                // Without a status-bar height the button sits 30dp down; the +0.5f rounds to the
                // nearest pixel, e.g. 30 × 2.75 = 82.5 + 0.5 gives 83.
                val topMargin = if (statusBarHeight > 0) statusBarHeight else (30 * ScreenUtil.density + 0.5f).toInt()
                val rightMargin = (10 * ScreenUtil.density + 0.5f).toInt()
                rp.setMargins(rp.leftMargin, topMargin, rightMargin, rp.bottomMargin)
                (self as FrameLayout).addView(banner, rp)
            }
            1 -> {
                val holder = it as FeedAdHolder
                // Views are only cleared when the holder is not inside a finishing activity.
                if (holder.container.context !is Activity || !holder.activity.isFinishing) {
                    holder.container.removeAllViews()
                    (handler as AdListener).onAdRemoved(self as FeedAdItem)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (it as (Int) -> Unit).invoke(200)
                (handler as TaskRunner).finish(self as TaskItem)
            }
            else -> {
                val state = it as LoadMoreState
                state.pending = null
                state.loading = false
                state.loaded = true
                (handler as ViewGroup).postDelayed(AdapterRunnable(self as BaseQuickAdAdapter, 1), 500)
            }
        }
    }
}
