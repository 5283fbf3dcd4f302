/*
 * Saves a blood sugar record built from the activity's lowBoundary, mealType and diabetesState as
 * strings plus recordDate, running the view model's bloodSugarRecordSaver on the IO dispatcher.
 * Success opens SaveSucceedDialog with BloodSugarSaveAction, Failure shows its error message as a
 * toast, and any other result is ignored.
 */
package app.health.handlers

import toast.ToastHelper
import app.health.coroutine.bloodSugarRecordSaver
import com.ralterix.android.repository.Result.Failure
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.health.dialog.SaveSucceedDialog
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveBloodSugarRecord(private val activity: AddBloodSugarRecordActivity) {
    suspend operator fun invoke() {
        val viewModel = activity.viewLazy.value as BloodSugarViewModel
        val result = withContext(Dispatchers.IO) {
            viewModel.bloodSugarRecordSaver(activity.lowBoundary.toString(), activity.mealType.toString(), activity.diabetesState.toString(), activity.recordDate)
        }
        if (result is Success<*>) {
            SaveSucceedDialog(activity, 1, BloodSugarSaveAction(activity)).show()
        } else if (result is Failure) {
            ToastHelper.showError(activity, result.error.message)
        }
    }
}
