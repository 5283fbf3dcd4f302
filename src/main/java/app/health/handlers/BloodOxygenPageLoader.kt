package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity
import com.ralterix.android.repository.network.api.model.BloodOxygenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Success
import app.health.coroutine.BloodOxygenSaveJob

class BloodOxygenPageLoader(
    private val activity: BloodOxygenRecordActivity,
    private val params: HashMap<String, Any>
) {
    suspend fun load() {
        val response = withContext(Dispatchers.IO) {
            BloodOxygenSaveJob(activity.viewModel.value, params).invoke()
        }

        if (response is Success) {
            val data = response.value as BloodOxygenResponse
            // More pages remain while total exceeds pageSize * page; with pageSize 10, page 2 and
            // total 25, 25 > 20 allows another load.
            if (data.total > activity.pageSize * activity.page) {
                BloodOxygenRecordActivity.handleLoadState(activity, "loadMoreComplete")
            } else {
                BloodOxygenRecordActivity.handleLoadState(activity, "loadMoreEnd")
            }
            BloodOxygenRecordActivity.updateAdapter(activity, data.list.toList())
            // Incremented only on success, so a failed request retries the same page.
            activity.page++
        } else {
            BloodOxygenRecordActivity.handleLoadState(activity, "loadMoreFail")
            // On failure an empty list goes to the adapter.
            BloodOxygenRecordActivity.updateAdapter(activity, mutableListOf())
        }
    }
}
