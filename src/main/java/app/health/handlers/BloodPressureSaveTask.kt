/*
 * Saves one blood pressure reading from a coroutine. The task hands the activity to
 * saveBloodPressure, which uploads the activity's systolic, diastolic and record time through its
 * view model. On success it posts both values on the default EventBus and then shows a success
 * dialog whose action finishes the activity. On failure it only shows a toast with the error
 * message.
 */
package app.health.handlers

import app.health.coroutine.uploadBloodPressureRecord
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import event.BloodPressureSugarEvent
import toast.ToastHelper
import com.ralterix.android.repository.Result

import org.greenrobot.eventbus.EventBus
import com.ralterix.android.health.dialog.SaveSucceedDialog
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity

/** The job BloodPressureClickListener launches to save a record; the trailing continuation slot is unused. */
class BloodPressureSaveTask(
    private val activity: AddBloodPressureRecordActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.saveBloodPressure()
}

/**
 * Reads systolic, diastolic and recordTime from the activity when the job runs, not when the task
 * is built, so they must be set before it starts.
 */
private suspend fun AddBloodPressureRecordActivity.saveBloodPressure() {
    val viewModel = viewModel.value as BloodPressureViewModel
    val result = viewModel.uploadBloodPressureRecord(
        systolic.toString(),
        diastolic.toString(),
        recordTime
    )
    when (result) {
        is Result.Success<*> -> {
            EventBus.getDefault().post(BloodPressureSugarEvent(systolic.toString(), diastolic.toString()))
            // The 0 goes to the dialog unchanged, and FinishActivityAction closes only this
            // activity.
            SaveSucceedDialog(this, 0, FinishActivityAction(this)).show()
        }

        is Result.Failure -> ToastHelper.showToast(this, result.error.message)
    }
}
