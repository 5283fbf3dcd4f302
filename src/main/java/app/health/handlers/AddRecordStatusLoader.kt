package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class AddRecordStatusLoader(
    private val activity: AddRecordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> List<*> {
    /** The screen runs this object as a coroutine block (runBlocking) and takes its value. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * The cast throws ClassCastException if secondLazy holds any other store implementation.
     */
    suspend fun load() = (activity.secondLazy.value as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
}
