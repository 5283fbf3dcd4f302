/*
 * Wraps a read of the blood pressure status as a suspend block that can run inside a coroutine.
 * invoke ignores its scope and returns whatever load gets from the store.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * 血压血糖状态加载
 *
 * 调用 BloodPressureSuagrStatusStoreImpl.getBloodPressureStatus()
 */
class BloodPressureStatusLoader(
    private val activity: AddBloodPressureRecordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Any {
    /** AddBloodPressureRecordActivity runs this object as a coroutine block (runBlocking) and takes its value. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): Any {
        val store = activity.statusStore.value
        // The cast expects the lazy store to hold BloodPressureSuagrStatusStoreImpl, and any other
        // type throws ClassCastException.
        return (store as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()
    }
}
