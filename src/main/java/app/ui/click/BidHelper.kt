/*
 * Wraps NewRecordFragment's pressure status load for one date range as a suspend block that a
 * coroutine launch can run; the completion argument is dropped.
 */
package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** NewRecordFragment's pressure status load, as a launch block: BloodPressureStatusLoader for [startDate]..[endDate]. */
class BidHelper(
    private val fragment: NewRecordFragment,
    private val startDate: String,
    private val endDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A fresh loader is built on each run.
     */
    override suspend fun invoke(scope: CoroutineScope) = BloodPressureStatusLoader(fragment, startDate, endDate).load()
}
