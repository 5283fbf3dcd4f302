package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** NewBloodPressureFragment's load of the month's pressure reading of the selected day, as a launch block: BloodPressureCalendarCoroutine for [date]. */
class FetchBloodPressureLambda(
    private val fragment: NewBloodPressureFragment,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Neither scope nor completion is used. This simply awaits the fragment's calendar load for
     * date under the launching job.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.BloodPressureCalendarCoroutine(date)
}
