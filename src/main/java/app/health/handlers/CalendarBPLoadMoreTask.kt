/*
 * Loads the next page of blood pressure records for the calendar page. The task passes the
 * caller's request params to loadMoreCalendarBP, which calls the view model. It then reports the
 * load state and the new records through static helpers on CalendarBPActivity.
 */
package app.health.handlers

import com.ralterix.android.repository.Result

import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job CalendarBPActivity launches for the next page; the trailing continuation slot is unused. */
class CalendarBPLoadMoreTask(
    private val activity: CalendarBPActivity,
    private val params: HashMap<String, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadMoreCalendarBP(params)
}

suspend fun CalendarBPActivity.loadMoreCalendarBP(params: HashMap<String, Any?>) {
    val viewModel = viewModel.value as BloodPressureViewModel
    when (val result = viewModel.uploadBloodPressure(params)) {
        is Result.Success<*> -> {
            val data = result.data as BloodPressureResponse
            // More pages remain while total exceeds pageSize times page. For example, with total
            // 25 and pageSize 10, page 2 gives 25 > 20, so the state is loadMoreComplete, while
            // page 3 gives 25 > 30, which is false, so the state is loadMoreEnd.
            if (data.total > pageSize * page) {
                CalendarBPActivity.handleLoadState(this, "loadMoreComplete")
            } else {
                CalendarBPActivity.handleLoadState(this, "loadMoreEnd")
            }
            val list = ArrayList(data.list)
            CalendarBPActivity.updateRecords(this, list)
            // page advances only on success and only after the check above, so after a failure it
            // keeps its value.
            page++
        }

        else -> {
            CalendarBPActivity.handleLoadState(this, "loadMoreFail")
            // Even on failure the records are updated, with an empty list.
            CalendarBPActivity.updateRecords(this, ArrayList<Any>())
        }
    }
}
