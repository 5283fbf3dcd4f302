package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * Lists blood pressure statuses without the "goDoctor" entry.
 */
suspend fun BloodPressureSugarTypeActivity.bloodSugarTypeExcludeGoDoctorCoroutine(): Unit = adapter.r(
    (statusStore as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus().filter { it.code != "goDoctor" }
)
