/*
 * Click handler that finishes the calendar activity it was built with, whatever view was clicked.
 */
package app.health.handlers

import android.view.View
import com.ralterix.android.health.ui.activity.CalendarBSActivity

internal class CloseClickListener(private val activity: CalendarBSActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        onCloseClick(view)
    }

    fun onCloseClick(view: View) {
        activity.finish()
    }
}
