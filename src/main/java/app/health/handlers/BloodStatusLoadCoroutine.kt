package app.health.handlers

import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

suspend fun BloodStatusLoadCoroutine(activity: AddRecordActivity): Any? {
    // The status store must be BloodPressureSuagrStatusStoreImpl. Any other implementation throws
    // ClassCastException.
    return (activity.secondLazy.value as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()
}
