/*
 * Runs the blood pressure status call through the repository helper's api client, pairing a
 * request block with a handler block and an operation tag.
 */
package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import app.blood.BloodStatusResponseLambda
import app.blood.FetchBloodPressureLambda
import app.blood.HealthRecordOperation
import com.ralterix.android.repository.Result

/**
 * Requests the blood pressure status together with a response handler.
 */
suspend fun BloodPressureViewModel.bloodPressureFetcher(): Result<*> {
    // Inside this block, this is the helper, which both lambdas receive.
    with(BloodPressureViewModel.getRepositoryHelper(this)) {
        val operation = HealthRecordOperation.BLOOD_PRESSURE_STATUS
        return apiCall.value.execute(
            { FetchBloodPressureLambda(this)() },
            { BloodStatusResponseLambda(this)(it) },
            operation
        )
    }
}
