/*
 * Reads the blood sugar status from the store held in the activity's unitLazy, suspending until
 * getBloodSugarStatus returns and passing its result on untyped.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

internal class FetchBloodPressureStatus(private val activity: AddBloodSugarRecordActivity) {
    suspend operator fun invoke(): Any {
        val unitStore = activity.unitLazy.value as BloodPressureSuagrStatusStoreImpl
        return unitStore.getBloodSugarStatus()
    }
}
