/*
 * Reads the blood sugar status from the status store that the given page holds, and returns it
 * untyped.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * 读取血糖状态。
 */
suspend fun loadBloodSugarStatus(fragment: KSBloodSugarFragment): Any? {
    return (fragment.calendarHelper.value as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
}
