package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.BloodSugarDeviceActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The job BloodSugarDeviceActivity launches on the IO dispatcher; the trailing continuation slot is unused. */
class BloodSugarDeviceDelayCoroutine(
    private val activity: BloodSugarDeviceActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bloodSugarDeviceDelayCoroutine(activity)
}

/**
 * Blocks the calling thread for about 30 seconds before showing the empty device state on Main.
 */
suspend fun bloodSugarDeviceDelayCoroutine(activity: BloodSugarDeviceActivity) {
    var i = 0

    do {
        Thread.sleep(1000)
        i++
    } while (i != 30)

    withContext(Dispatchers.Main) {
        BloodSugarDeviceEmptyState(activity, null).invokeSuspend(Unit)
    }
}
