package app.health.coroutines

import com.ralterix.android.health.ui.fragment.DataExportFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

class BloodPressureStatusLoader2(private val fragment: DataExportFragment) {
    /**
     * Returns the blood sugar status from the store; the cast fails if the lazy holds another
     * implementation.
     */
    suspend operator fun invoke() = (fragment.statusStoreLazy.value as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
}
