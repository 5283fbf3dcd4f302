/*
 * Saves one blood sugar record from date, time, value and mark strings through bloodSugarDeps' api
 * client, with no response handler.
 */
package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import app.blood.AddBloodSugarLambda
import app.blood.HealthRecordOperation
import com.ralterix.android.repository.Result

/**
 * Sends a blood sugar record through the repository's api client.
 */
suspend fun BloodSugarViewModel.bloodSugarRecordSaver(
    datePart: String,
    timePart: String,
    recordValue: String,
    markApp: String,
): Result<*> {
    return with(bloodSugarDeps.value) {
        val operation = HealthRecordOperation.SUGAR_RECORD_SAVE
        // All four arguments are strings, so a swapped argument would still compile.
        apiCall.value.execute({ AddBloodSugarLambda(this, datePart, timePart, recordValue, markApp)() }, null, operation)
    }
}
