/*
 * Callback that closes the add-blood-pressure activity when invoked; BloodPressureSaveTask passes
 * it to the success dialog.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity

class FinishActivityAction(private val activity: AddBloodPressureRecordActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
