package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import app.blood.GetBloodSugarListLambda
import app.blood.HealthRecordOperation
import java.util.HashMap

/**
 * Sends [data] through the shared record repository's api client.
 */
suspend fun BloodPressureViewModel.bloodPressureRecordsUpdater(data: HashMap<String, Any?>) {
    // The extra dependencies are read once through value; inside the block, this refers to them
    // and is passed to the lambda.
    with(bloodPressureExtraDeps.value) {
        val operation = HealthRecordOperation.RECORDS_UPDATE
        // No response handler is passed here, so request gets only the call lambda and the
        // operation.
        apiCall.value.request(
            apiCallLambda = GetBloodSugarListLambda(this, data),
            operation = operation
        )
    }
}
