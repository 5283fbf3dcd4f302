package ad.track

import android.content.Context
import app.date.AdLog

/**
 * Conversion tracking of the "004" channel. The tracking service is not part of this app; the
 * launch event goes to the log.
 */
object ConvertTracker {
    /**
     * Only logs the package name; no event leaves the device.
     */
    fun sendLaunchEvent(context: Context) {
        AdLog.d("CJAdSdk.Init", "BDConvert launch event, package ${context.packageName}")
    }
}
