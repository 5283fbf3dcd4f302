package launcher

import android.content.Context
import android.content.Intent
import com.ralterix.android.health.ui.SimpleBrowserActivity

/** Opens web pages inside the app. */
object ActivityLauncher {
    /** Shows [url] in SimpleBrowserActivity under [title]. */
    @JvmStatic
    fun openBrowser(context: Context, url: String?, title: String?) {
        val intent = Intent(context, SimpleBrowserActivity::class.java)
            .putExtra("url", url)
            .putExtra("title", title)
        context.startActivity(intent)
    }
}
