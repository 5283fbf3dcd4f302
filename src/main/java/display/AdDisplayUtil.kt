package display

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.ralterix.android.health.R

/**
 * Shows the business id in a small label at the bottom of each screen, and over an ad while it
 * shows.
 */
object AdDisplayUtil {
    @JvmStatic
    fun refresh(activity: Activity, businessId: String, onTop: Boolean) {
        // An empty id adds no label and leaves an existing label's text as it was.
        if (businessId.isEmpty()) return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        // Looks up the label by its id first, so repeated refreshes reuse one label and never
        // stack new ones.
        val label = content.findViewById<TextView>(R.id.business_id_text) ?: TextView(activity).apply {
            id = R.id.business_id_text
            setTextColor(Color.GRAY)
            textSize = 10f
            // -2 is WRAP_CONTENT for both width and height.
            content.addView(this, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        }
        label.text = businessId
        // Moves the label above its siblings, such as an ad view added after it.
        if (onTop) label.bringToFront()
    }

}
