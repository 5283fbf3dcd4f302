/*
 * Returns whatever getBloodSugarStatus yields from the status store held in the fragment's
 * lazyHolder, typed as Any? for callers to cast, with the call running in the invoking coroutine's
 * context.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.DataExportFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class BloodPressureStatusLoader2(private val fragment: DataExportFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = (fragment.lazyHolder.value as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
}
