package app.health.handlers

import app.blood.FetchBloodPressureLambda
import app.blood.BloodStatusResponseLambda
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity

/**
 * 异步加载血压状态数据到记录列表
 *
 */
class 异步加载记录到列表(private val activity: BloodPressureRecordActivity) {

    suspend fun execute() {
        val result = activity.viewModel.getBloodPressureStatus()
        if (result is Result.Success<*>) {
            // Records are replaced only on success; on failure the previous list is kept.
            activity.records.clear()
            activity.records.addAll((result.data as BloodStatusResponse).list)
        }
    }
}

/** The blood-pressure status table, handed to the status store on success. */
private suspend fun BloodPressureViewModel.getBloodPressureStatus() = with(BloodPressureViewModel.getRepositoryHelper(this)) {
    apiCall.value.execute({ FetchBloodPressureLambda(this)() }, { BloodStatusResponseLambda(this)(it) }, HealthRecordOperation.BLOOD_PRESSURE_STATUS)
}
