/*
 * Reads the status list from the store held in unitLazy and returns it untyped for callers to
 * cast.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * 从状态存储中读取血糖状态列表，供状态弹窗使用
 */
class BloodSugarStatusCoroutine(
    private val activity: AddBloodSugarRecordActivity,
) {
    suspend fun run(): Any? {
        // unitLazy must hold a BloodPressureSuagrStatusStoreImpl or the cast throws.
        return (activity.unitLazy.value as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
    }
}
