package app.health.coroutines

import com.ralterix.android.health.ui.fragment.DataExportFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

internal class DataExportStatusLoader(
    private val fragment: DataExportFragment,
) {

    /**
     * The lazy value is cast to BloodPressureSuagrStatusStoreImpl; any other type throws
     * ClassCastException here.
     */
    suspend fun load() =
        (fragment.viewModelLazy.value as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()
}
