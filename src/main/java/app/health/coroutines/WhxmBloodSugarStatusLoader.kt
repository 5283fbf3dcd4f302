/*
 * A suspend body that reads the blood sugar status list from the fragment's secondaryDetector and
 * returns it untyped for the caller to cast.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.WhxmBloodSugarFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import kotlinx.coroutines.CoroutineScope

/**
 * 读取血糖状态列表的协程体。
 */
class WhxmBloodSugarStatusLoader(private val fragment: WhxmBloodSugarFragment) :
    suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        // Throws ClassCastException if secondaryDetector is not a
        // BloodPressureSuagrStatusStoreImpl.
        val database = fragment.secondaryDetector as BloodPressureSuagrStatusStoreImpl
        return database.getBloodSugarStatus()
    }
}
