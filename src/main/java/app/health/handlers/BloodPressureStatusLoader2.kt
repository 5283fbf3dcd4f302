package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity

private suspend fun AddBloodPressureRecordActivity.loadBloodPressureStatus(): BloodPressureStatusInfo? {
    // Reads through the lazy store, creating it on first call.
    return statusStoreLazy.value.getBloodPressureStatus()
}
