/*
 * Sends a string map through bloodSugarDeps' api client under the RECORDS_UPDATE tag, with no
 * response handler, and returns the untyped result.
 */
package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import app.blood.GetBloodSugarListLambda
import app.blood.HealthRecordOperation
import java.util.HashMap

/**
 * Sends [data] through the shared record repository's api client.
 */
suspend fun BloodSugarViewModel.bloodSugarRecordsUpdater(data: HashMap<String, String>): Any? {
    return with(bloodSugarDeps.value) {
        val operation = HealthRecordOperation.RECORDS_UPDATE
        // The lambda gets the deps object and the map as given.
        apiCall.value.execute({ GetBloodSugarListLambda(this, data)() }, null, operation)
    }
}
