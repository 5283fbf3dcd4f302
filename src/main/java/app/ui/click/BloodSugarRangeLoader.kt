/*
 * Wraps NewRecordFragment's sugar status load for one date range as a suspend block that a
 * coroutine launch can run; the completion argument is dropped.
 */
package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** NewRecordFragment's sugar status load, as a launch block: BloodSugarStatusLoader for [startDate]..[endDate]. */
class BloodSugarRangeLoader(
    private val fragment: NewRecordFragment,
    private val startDate: String,
    private val endDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A fresh loader is built on each run, so nothing carries over between runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = BloodSugarStatusLoader(fragment, startDate, endDate).load()
}
