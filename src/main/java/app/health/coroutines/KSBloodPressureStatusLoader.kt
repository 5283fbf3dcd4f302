/*
 * Returns the blood pressure status from the store in the fragment's helperLazy. The cast throws
 * if that value is another type.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

internal class KSBloodPressureStatusLoader(
    private val fragment: KSBloodPressureFragment,
) {

    suspend fun load() =
        (fragment.helperLazy.value as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()
}
