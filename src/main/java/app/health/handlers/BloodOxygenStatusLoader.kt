/*
 * Reads the blood oxygen status from the activity's status store; BloodOxygenClickHandler waits
 * for it to finish.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class BloodOxygenStatusLoader(
    private val activity: AddBloodOxygenRecordActivity
) {
    suspend fun load() =
        (activity.statusStore.value as BloodPressureSuagrStatusStoreImpl).getBloodOxygenStatus()
}
