package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** NewRecordFragment's month load for the pressure calendar, as a launch block: BloodPressureCalendarLoader for [date]. */
class BloodPressureMonthLoader(
    private val fragment: NewRecordFragment,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Neither scope nor completion is used. The calendar load is cancelled with the job that
     * launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = BloodPressureCalendarLoader(fragment, date).load()
}
