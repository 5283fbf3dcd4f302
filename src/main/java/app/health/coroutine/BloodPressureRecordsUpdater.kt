package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import app.blood.GetBloodSugarListLambda
import app.blood.HealthRecordOperation
import java.util.HashMap
import app.blood.AppDataManager
import org.koin.core.component.get

/**
 * Sends [data] through the shared record repository's api client.
 */
suspend fun BloodPressureViewModel.bloodPressureRecordsUpdater(data: HashMap<String, String>) {
    // The shared record repository comes from Koin once; inside the block, this refers to it
    // and is passed to the lambda.
    with(get<AppDataManager>()) {
        val operation = HealthRecordOperation.RECORDS_UPDATE
        // No response handler is passed here, so request gets only the call lambda and the
        // operation.
        apiCall.value.request(
            apiCallLambda = GetBloodSugarListLambda(this, data),
            operation = operation
        )
    }
}
