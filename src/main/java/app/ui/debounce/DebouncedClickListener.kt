package app.ui.debounce

import android.os.SystemClock
import android.view.View

/** Passes a click on to [listener] unless the last one passed on is less than [interval] ms ago. */
class DebouncedClickListener(
    private val interval: Long,
    private val listener: (View) -> Unit,
) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // Dropped clicks do not restart the window. With an interval of 500 and clicks at 1000,
        // 1300 and 1600, the clicks at 1000 and 1600 pass.
        if (now - lastClick < interval) return
        lastClick = now
        listener(v)
    }
}
