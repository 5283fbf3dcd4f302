/*
 * Fetches the stored blood pressure statuses from the fragment's helper store on request.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * Reads the stored blood pressure statuses for SureBloodPressureFragment.
 */
class BloodPressureStatusLoader(
    private val fragment: SureBloodPressureFragment,
) {
    /**
     * The helper value must be a BloodPressureSuagrStatusStoreImpl; any other type makes the cast
     * throw.
     */
    suspend fun load() =
        (fragment.helper.value as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()
}
