package app.health.handlers

import actions.ActivityAction
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import events.RecordChangedEvent
import results.Failure
import results.Success
import util.ToastHelper

class BloodOxygenSaveTask(
    private val activity: AddBloodOxygenRecordActivity
) {
    suspend fun save() {
        val input = activity.viewModel.value.saveRecord(activity.oxygenValue.toString())
        when (input) {
            is Success -> {
                // The change event is posted before the toast so listeners reload even if the
                // screen then closes.
                l5.e.b().f(RecordChangedEvent())
                val toastText = activity.resources.getText(R.string.text_toast_add_blood_oxygen_success)
                ToastHelper.showToast(activity, toastText, 2, 2000L, ActivityAction(activity, 5))

            }
            is Failure -> {
                // Any result that is neither Success nor Failure is ignored without feedback.
                ToastHelper.showError(activity,input.error.message)
            }
            else -> {}
        }
    }
}
