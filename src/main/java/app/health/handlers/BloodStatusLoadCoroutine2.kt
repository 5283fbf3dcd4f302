/*
 * Replaces the activity's records with the blood status list fetched through the view model; a
 * failed fetch leaves the existing records untouched.
 */
package app.health.handlers

import app.health.coroutine.bloodPressureFetcher
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity

/**
 * 异步加载血压状态数据到记录列表
 *
 */
class 异步加载记录到列表(private val activity: BloodPressureRecordActivity) {

    suspend fun execute() {
        val result = activity.viewModel.bloodPressureFetcher()
        if (result is Result.Success<*>) {
            // The list is cleared and refilled in place, so the activity keeps the same list
            // object.
            activity.records.clear()
            activity.records.addAll((result.data as BloodStatusResponse).list)
        }
    }
}

