/*
 * Opens a clicked local ad's url through an ACTION_VIEW intent started in a new task; the type is
 * only logged.
 */
package app.jump

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.date.AdLog

/** Opens the target of a clicked local ad. */
object SplashJump {
    @JvmStatic
    fun jump(context: Context, type: String, url: String) {
        AdLog.d("CJAdSdk.Jump", "jump type $type, url $url")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A failed start, such as no app handling the url, is logged, not thrown.
        runCatching { context.startActivity(intent) }.onFailure { AdLog.logError("CJAdSdk.Jump", "no app opens $url") }
    }
}
