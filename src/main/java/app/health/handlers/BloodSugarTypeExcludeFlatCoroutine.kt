package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * Lists blood sugar statuses without the "flat" entry.
 */
suspend fun BloodPressureSugarTypeActivity.bloodSugarTypeExcludeFlatCoroutine(): Unit = adapter.r(
    (statusStore as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus().filter { it.code != "flat" }
)
