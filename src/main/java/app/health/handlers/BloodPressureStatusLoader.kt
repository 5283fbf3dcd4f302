package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * 血压血糖状态加载
 *
 * 调用 BloodPressureSuagrStatusStoreImpl.loadStatus()
 */
class BloodPressureStatusLoader(private val activity: AddBloodPressureRecordActivity) {
    /**
     * The caller has to supply a store of the concrete type; any other type throws
     * ClassCastException.
     */
    suspend fun load(): Any {
        val store = activity.statusStore.value
        return (store as BloodPressureSuagrStatusStoreImpl).loadStatus()
    }
}
