/*
 * Loads the next page of blood pressure records through the view model, then sets the activity's
 * load-more state and passes the page to its adapter.
 */
package app.health.handlers

import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity

/**
 * 异步加载更多血压记录
 *
 */
class BloodPressureLoadMore(private val activity: BloodPressureRecordActivity, private val params: HashMap<String, Any>) {

    suspend fun execute() {
        val result = activity.viewModel.uploadBloodPressure(params)
        when (result) {
            is Result.Success<*> -> {
                val response = result.data as BloodPressureResponse
                // More pages remain while total exceeds pageSize * page; for example, total 25,
                // pageSize 10 and page 2 gives 25 > 20, so loading can continue.
                if (response.total > activity.pageSize * activity.page) {
                    activity.handleLoadState("loadMoreComplete")
                } else {
                    activity.handleLoadState("loadMoreEnd")
                }
                activity.updateAdapter(response.list.toMutableList())
                // page advances only after a success, so a failed page is requested again next
                // time.
                activity.page += 1
            }
            else -> {
                // On failure the adapter is still updated, with an empty list.
                activity.handleLoadState("loadMoreFail")
                activity.updateAdapter(ArrayList())
            }
        }
    }
}
