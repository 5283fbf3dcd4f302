package app.util

import android.view.View

/** The view helper the new-record page's VIP close button calls. */
object ViewExtensions {

    /** Hides the VIP banner [view] once the user closes it. */
    @JvmStatic
    fun onVipRequired(view: View) {
        // GONE rather than INVISIBLE, so the banner's space is freed as well.
        view.visibility = View.GONE
    }
}
