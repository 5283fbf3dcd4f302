/*
 * Loads one page of medicine records through the view model and passes the result to the record
 * screen. On success it posts the total count on the event bus and marks load-more as complete or
 * ended. It then applies the page's list and advances page. On failure it marks the load as failed
 * and applies an empty list, leaving page unchanged.
 */
package app.health.handlers

import app.health.coroutine.medicineSaveTask
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.repository.Result.Success
import event.TotalCountEvent
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.repository.network.api.model.MedicineResponse
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

/** The job MedicineRecordActivity launches for one page; the trailing continuation slot is unused. */
class MedicineLoadMoreCoroutine(
    private val activity: MedicineRecordActivity,
    private val param: HashMap<String, Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.medicineLoadMoreCoroutine(param)
}

suspend fun MedicineRecordActivity.medicineLoadMoreCoroutine(param: HashMap<String, Any>): Unit {
    val result = (viewModel.value as MedicineViewModel).medicineSaveTask(param)
    if (result is Success<*>) {
        val data = result.data as MedicineResponse
        EventBus.getDefault().post(TotalCountEvent(0, 0, data.total, 3))
        // Example: with pageSize 10 and page 2, a total of 25 exceeds 20, so more remains; a total
        // of 20 ends loading.
        if (data.total > pageSize * page) {
            MedicineRecordActivity.handleLoadMoreState(this, "loadMoreComplete")
        } else {
            MedicineRecordActivity.handleLoadMoreState(this, "loadMoreEnd")
        }
        MedicineRecordActivity.applyList(this, ArrayList(data.list))
        // page advances only after a success, so a failed load retries the same page next time.
        page++
    } else {
        MedicineRecordActivity.handleLoadMoreState(this, "loadMoreFail")
        MedicineRecordActivity.applyList(this, ArrayList<Any>())
    }
}
