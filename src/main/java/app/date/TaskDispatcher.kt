/*
 * Sets or clears the bottom margin on a TextView, depending on whether it is the last item.
 */
package app.date

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog.DialogItemClickListener

object TaskDispatcher {
    /**
     * 其子view设置底部间距
     */
    @JvmStatic
    fun setBottomMargin(lastItem: Boolean, textView: TextView, gap: Int) {
        // Both branches assign layoutParams back to the view so the new margin is applied. The
        // cast throws unless the view's parent uses RelativeLayout params. For example, a gap of
        // 16 sets the margin to 16 only when lastItem is true.
        if (lastItem) {
            val params = textView.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = gap
            textView.layoutParams = params
        } else {
            val params = textView.layoutParams as RelativeLayout.LayoutParams
            params.bottomMargin = 0
            textView.layoutParams = params
        }
    }
}
