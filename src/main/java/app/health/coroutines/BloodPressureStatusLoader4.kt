/*
 * A suspend body that reads the blood pressure status from the fragment's dataStore and returns it
 * untyped, so the caller must cast the result.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import kotlinx.coroutines.CoroutineScope

/**
 * 读取血压状态数据的协程体。
 */
class BloodPressureStatusLoader4(private val fragment: BloodPressureFragment) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        // Throws ClassCastException if dataStore is not a BloodPressureSuagrStatusStoreImpl.
        val database = fragment.dataStore as BloodPressureSuagrStatusStoreImpl
        return database.getBloodPressureStatus()
    }
}
