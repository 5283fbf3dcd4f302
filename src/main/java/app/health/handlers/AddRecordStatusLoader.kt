package app.health.handlers

import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class AddRecordStatusLoader(private val activity: AddRecordActivity) {
    /**
     * The cast throws ClassCastException if secondLazy holds any other store implementation.
     */
    suspend fun load() = (activity.secondLazy.value as BloodPressureSuagrStatusStoreImpl).readStatus()
}
