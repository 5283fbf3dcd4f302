/*
 * Fetches blood sugar records for one date string through bloodSugarDeps' api client, with no
 * response handler; the result comes back untyped as Any?.
 */
package app.health.coroutine

import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import app.blood.GetBloodSugarCalendarLambda
import app.blood.HealthRecordOperation

/**
 * Requests blood sugar records for [date].
 */
suspend fun BloodSugarViewModel.bloodSugarRecordQuery(date: String): Any? {
    return with(bloodSugarDeps.value) {
        val operation = HealthRecordOperation.SUGAR_RECORD_QUERY
        apiCall.value.execute({ GetBloodSugarCalendarLambda(this, date)() }, null, operation)
    }
}
