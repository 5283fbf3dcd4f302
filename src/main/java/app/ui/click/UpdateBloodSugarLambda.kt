package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** NewBloodPressureFragment's load of the range's sugar counts, as a launch block: BloodSugarSummaryCoroutine for [startDate]..[endDate]. */
class UpdateBloodSugarLambda(
    private val fragment: NewBloodPressureFragment,
    private val startDate: String,
    private val endDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.BloodSugarSummaryCoroutine(startDate, endDate)
}
