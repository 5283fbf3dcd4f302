package app.bloodtest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity

@Suppress("UNCHECKED_CAST")
internal object CameraCaptureCoroutine {
    // Counts one step per second, updating the UI each time, then completes the capture on the UI thread.
    suspend inline fun run(activity: BloodPressureTestNewCameraActivity) {
        // The counter starts at zero and counts up despite its name; it ends once it equals
        // durationSeconds.
        var remainingSeconds = 0
        // With durationSeconds at zero or below, the equality check never matches and the loop
        // never ends.
        do {
            // Thread.sleep blocks the current thread for each second, so this must not run on the
            // main thread.
            Thread.sleep(1000L)
            remainingSeconds++
            withContext(Dispatchers.Main, CaptureTickCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
        } while (remainingSeconds != activity.durationSeconds)
        
        // Completion is posted only after the final tick, for example after 30 ticks when
        // durationSeconds is 30.
        withContext(Dispatchers.Main, CaptureFinishCoroutine(activity, null) as suspend CoroutineScope.() -> Any?)
    }
}
