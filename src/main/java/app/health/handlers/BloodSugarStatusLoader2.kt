package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity

private suspend fun AddBloodSugarRecordActivity.loadBloodSugarStatus(): BloodSugarStatusInfo? {
    // Reads through the lazy unit holder, creating it on first call.
    return unitLazy.value.getBloodSugarStatus()
}
