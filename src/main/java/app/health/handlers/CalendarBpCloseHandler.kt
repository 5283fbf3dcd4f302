/*
 * Finishes CalendarBPActivity on a click on any view.
 */
package app.health.handlers

import android.view.View
import com.ralterix.android.health.ui.activity.CalendarBPActivity

/**
 * 点击后关闭 CalendarBPActivity。
 */
class CalendarBpCloseHandler(
    private val activity: CalendarBPActivity,
) : (View) -> Unit {

    override fun invoke(v: View) {
        activity.finish()
    }
}
