package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** NewBloodPressureFragment's load of the month's sugar reading of the selected day, as a launch block: BloodSugarCalendarCoroutine for [date]. */
class FetchBloodSugarLambda(
    private val fragment: NewBloodPressureFragment,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Neither scope nor completion is used. This simply awaits the fragment's sugar calendar load
     * for date under the launching job.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.BloodSugarCalendarCoroutine(date)
}
