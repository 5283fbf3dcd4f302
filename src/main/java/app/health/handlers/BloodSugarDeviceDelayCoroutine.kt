package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Blocks the calling thread for about 30 seconds before calling bidUtils on Main.
 */
suspend fun bloodSugarDeviceDelayCoroutine(activity: BloodSugarDeviceActivity) {
    var i = 0

    do {
        Thread.sleep(1000)
        i++
    } while (i != 30)

    withContext(Dispatchers.Main) {
        bidUtils(activity)
    }
}
