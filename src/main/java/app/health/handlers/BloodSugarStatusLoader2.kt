/*
 * Fetches the blood sugar status table from a coroutine that returns the list or null, by
 * forwarding to loadBloodSugarStatus on the activity.
 */
package app.health.handlers

import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity

/** The job AddBloodSugarRecordActivity runs (runBlocking) for the status table; the continuation slot is unused. */
class BloodSugarStatusLoader2(
    private val activity: AddBloodSugarRecordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> ArrayList<BloodStatusBean>? {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadBloodSugarStatus()
}

/**
 * Declared public, so code outside this file can call it directly. It reads the sugar table from
 * the same store type used for blood pressure, taken from unitLazy.
 */
suspend fun AddBloodSugarRecordActivity.loadBloodSugarStatus(): ArrayList<BloodStatusBean>? {
    // A value of unitLazy that is not a BloodPressureStatusStore throws ClassCastException.
    return (unitLazy.value as BloodPressureStatusStore).getBloodSugarStatus()
}
