/*
 * Saves the entered blood oxygen value through the view model and reacts to the Result. On success
 * it posts a change event and shows a toast that finishes the activity. On failure it shows the
 * error and leaves the screen open.
 */
package app.health.handlers

import app.health.coroutine.saveRecord
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import events.RecordChangedEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastHelper

class BloodOxygenSaveTask(
    private val activity: AddBloodOxygenRecordActivity
) {
    suspend fun save() {
        // The value is passed on as its string form.
        val input = (activity.viewModel.value as BloodOxygenViewModel).saveRecord(activity.oxygenValue.toString())
        when (input) {
            is Success<*> -> {
                // Posting the event lets subscribers elsewhere reload their records.
                EventBus.getDefault().post(RecordChangedEvent())
                val toastText = activity.resources.getText(R.string.text_toast_add_blood_oxygen_success)
                // The activity is only finished by the lambda passed to the toast helper.
                ToastHelper.showToast(activity, toastText, 2, 2000L, { activity.finish() })

            }
            is Failure -> {
                ToastHelper.showError(activity,input.error.message)
            }
            else -> {}
        }
    }
}
