package app.health.handlers

import com.ralterix.android.repository.Result.Success
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarResponse

/**
 * Loads the next page of blood sugar records and moves the list's load-more state to match.
 */
internal class LoadMoreBloodSugar(private val activity: CalendarBSActivity, private val query: HashMap<String, Any?>) {
    suspend operator fun invoke() {
        val viewModel = activity.viewModelLazy.value as BloodSugarViewModel
        val result = viewModel.uploadBloodSugar(query)
        if (result is Success) {
            val response = result.data as BloodSugarResponse
            // More pages remain only while the total exceeds the rows fetched so far; a total of
            // 45 with pageSize 20 and pageNum 2 gives 45 > 40, so loading continues.
            if (response.total > activity.pageSize * activity.pageNum) {
                activity.setLoadState("loadMoreComplete")
            } else {
                activity.setLoadState("loadMoreEnd")
            }
            activity.setList(response.list.toMutableList())
            // Advanced only on success, so a failed page is requested again with the same number.
            activity.pageNum++
        } else {
            activity.setLoadState("loadMoreFail")
            activity.setList(ArrayList())
        }
    }
}
