/*
 * Runs one blood-oxygen request by building a BloodOxygenFetchBlock from the view model's
 * dependency holder and the keyword, then passing it to ApiCall.execute with the bloodOxygenFetch
 * tag.
 */
package app.health.coroutine

import api.ApiCall
import app.blood.BloodOxygenFetchBlock
import app.blood.HealthRecordOperation
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel

internal class BloodOxygenFetchJob(
    private val model: BloodOxygenViewModel,
    private val keyword: String,
) {
    suspend operator fun invoke(): Any? {
        val value = model.bloodOxygenDeps.value
        // The block goes in as it is, not wrapped in a lambda. The cast throws ClassCastException
        // if the holder's apiCall value is not an ApiCall.
        return (value.apiCall.value as ApiCall).execute(
            BloodOxygenFetchBlock(value, keyword),
            null,
            HealthRecordOperation.bloodOxygenFetch,
        )
    }
}
