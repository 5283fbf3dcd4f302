/*
 * Sends the given map of record fields through the repository helper's api client as a records
 * operation, with no response handler, and returns the typed result that execute gives back.
 */
package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import app.blood.HealthRecordOperation
import app.blood.UploadBloodPressureLambda
import java.util.HashMap
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureResponse

/**
 * Sends [data] through the blood pressure repository's api client.
 */
suspend fun BloodPressureViewModel.bloodPressureRecordsLoader(data: HashMap<String, Any?>): Result<BloodPressureResponse> {
    return with(BloodPressureViewModel.getRepositoryHelper(this)) {
        val operation = HealthRecordOperation.BLOOD_PRESSURE_RECORDS
        // data goes to the upload lambda as passed in.
        apiCall.value.execute({ UploadBloodPressureLambda(this, data)() }, null, operation)
    }
}
