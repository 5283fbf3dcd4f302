/*
 * Handles clicks on the add blood oxygen screen. Kind 0 loads the blood oxygen status and shows
 * the type dialog with it. Any other kind saves the record in a coroutine.
 */
package app.health.handlers

import android.view.View
import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.health.util.DialogHelper
import com.ralterix.android.health.veiwmodel.BloodOxygenViewModel

class BloodOxygenClickHandler(
    private val activity: AddBloodOxygenRecordActivity,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                // runBlocking makes the click wait for the suspend load to finish before the
                // dialog is shown.
                val bloodPressureStatus = runBlocking { BloodOxygenStatusLoader(activity).load() }
                DialogHelper.showBloodOxygenTypeDialog(activity, bloodPressureStatus)
            }
            else -> {
                (activity.viewModel.value as BloodOxygenViewModel).viewModelScope.launch {
                    // Runs in the view model's scope, so clearing that view model cancels it.
                    BloodOxygenSaveTask(activity).save()
                }
            }
        }
    }
}
