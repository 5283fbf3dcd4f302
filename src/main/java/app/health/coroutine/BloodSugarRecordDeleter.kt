package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import app.blood.GetBloodSugarInfoLambda
import app.blood.HealthRecordOperation

/**
 * Sends a blood sugar request for [date] and [id].
 */
suspend fun BloodSugarViewModel.bloodSugarRecordDeleter(date: String, id: String): Any? {
    // Both date and id are forwarded as given: the summary of that range (updateBloodSugar's
    // call); the operation tag only names it in the log.
    return with(bloodSugarDeps.value) {
        val operation = HealthRecordOperation.SUGAR_RECORD_DELETE
        apiCall.value.execute({ GetBloodSugarInfoLambda(this, date, id)() }, null, operation)
    }
}
