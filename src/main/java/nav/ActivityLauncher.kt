package nav

import android.content.Context
import android.content.Intent
import com.ralterix.android.health.ui.activity.GlowStickActivity
import com.ralterix.android.health.ui.activity.ScreenLightActivity

/**
 * The companion of the tool screens (one class for several, told apart by [kind]): [start] opens
 * the screen, 17 the glow stick and 21 the screen light.
 */
class ActivityLauncher(private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Int) {
    fun start(context: Context) {
        // Any kind other than 17 opens the screen light, not only 21.
        val screen = if (kind == 17) GlowStickActivity::class.java else ScreenLightActivity::class.java
        context.startActivity(Intent(context, screen))
    }
}
