/*
 * Returns the blood pressure status from the store in the fragment's lazyHolder as the coroutine's
 * result. The completion argument is ignored, and a holder of another type makes the cast throw.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.DataExportFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

internal class DataExportStatusLoader(
    private val fragment: DataExportFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope) =
        (fragment.lazyHolder.value as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()
}
