package app.health.handlers

import event.BloodPressureSugarEvent
import toast.ToastHelper
import com.ralterix.android.repository.Result

import org.greenrobot.eventbus.EventBus
import com.ralterix.android.health.dialog.SaveSucceedDialog
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity

private suspend fun AddBloodPressureRecordActivity.saveBloodPressure() {
    val viewModel = viewModelLazy.value
    val result = viewModel.uploadBloodPressureRecord(
        systolic.toString(),
        diastolic.toString(),
        remark
    )
    when (result) {
        is Result.Success<*> -> {
            // The event is posted before the dialog so listeners refresh first.
            EventBus.getDefault().post(BloodPressureSugarEvent())
            // Dismissing the dialog finishes the activity.
            SaveSucceedDialog(this, 0, FinishActivityAction(this)).show()
        }

        is Result.Failure -> ToastHelper.showToast(this, result.error.message)
    }
}
