/*
 * Fetches the blood pressure status table from a coroutine whose body returns a result. The task
 * forwards to loadBloodPressureStatus, which reads the table from the activity's status store and
 * returns a null result unchanged to the caller.
 */
package app.health.handlers

import com.ralterix.android.repository.datastore.BloodPressureStatusStore
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity

/** The job BloodPressureClickListener runs (runBlocking) for the status table; the continuation slot is unused. */
class BloodPressureStatusLoader2(
    private val activity: AddBloodPressureRecordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> ArrayList<BloodStatusBean>? {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadBloodPressureStatus()
}

private suspend fun AddBloodPressureRecordActivity.loadBloodPressureStatus(): ArrayList<BloodStatusBean>? {
    // The lazy value is cast to BloodPressureStatusStore, so a store of any other type throws
    // ClassCastException here.
    return (statusStore.value as BloodPressureStatusStore).getBloodPressureStatus()
}
