/*
 * Drives the blood pressure test countdown: each second bumps a shared counter and refreshes the
 * screen on Main; tick 60 instead runs BloodPressureTestResultCoroutine and ends the loop.
 */
package app.health.handlers

import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bloodPressureTestTimerCoroutine(binding: ActivityBloodPressureTestBinding) {
    val time = 60
    val counter = Ref.IntRef()

    while (true) {
        Thread.sleep(1000)

        // So the countdown last shows 1s.
        if (++counter.element == 60) {
            withContext(Dispatchers.Main) {
                BloodPressureTestResultCoroutine(binding, null).invokeSuspend(Unit)
            }
            break
        }

        withContext(Dispatchers.Main) {
            bloodPressureTestUiUpdate(binding, time, counter)
        }
    }
}
