package app.health.handlers

import com.ralterix.android.repository.Result.Success
import app.health.event.TotalCountEvent
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.repository.network.api.model.MedicineResponse
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.HashMap

suspend fun MedicineRecordActivity.medicineLoadMoreCoroutine(param: HashMap<String, Any>): Unit {
    val result = recordViewModel.medicineSaveTask(param)
    if (result is Success) {
        val data = result.data as MedicineResponse
        // Total is posted before the list is applied, so listeners see the count even when the
        // list is empty.
        EventBus.getDefault().post(TotalCountEvent(0, 0, data.total, 3))
        // With pageSize 20 and page 2, total 45 leaves more to load; total 40 ends paging.
        if (data.total > pageSize * page) {
            setLoadMoreState("loadMoreComplete")
        } else {
            setLoadMoreState("loadMoreEnd")
        }
        applyList(data.list.toMutableList())
        // The page advances only on success, so a failed load retries the same page.
        page++
    } else {
        setLoadMoreState("loadMoreFail")
        // An empty list is still applied on failure.
        applyList(ArrayList())
    }
}
