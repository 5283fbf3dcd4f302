/*
 * Returns the blood oxygen status from the store behind the fragment's extraViewModel delegate.
 * The cast throws if that value is another type.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodOxygenFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

internal class BloodOxygenStatusLoader(
    private val fragment: BloodOxygenFragment,
) {

    suspend fun load() =
        (fragment.`extraViewModel$delegate`.value as BloodPressureSuagrStatusStoreImpl).getBloodOxygenStatus()
}
