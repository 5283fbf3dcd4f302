/*
 * Turns a tap in the add-record tip dialog into an action chosen by the type given at
 * construction: close the dialog, or open one of three record-entry screens and then close it.
 */
package app.dialog.click

import android.content.Intent
import android.view.View
import com.ralterix.android.health.dialog.AddRecordTipDialog
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity

class AddRecordTipClickListener (
    private val dialog: AddRecordTipDialog,
    private val type: Int,
) : (View) -> Unit {
    /**
     * Inside run, activity, startActivity and dismissAllowingStateLoss are all the dialog's own
     * members.
     */
    override fun invoke(v: View) = dialog.run {
        when (type) {
            0 -> {
                dismissAllowingStateLoss()
            }

            1 -> {
                // The activity is started before the dialog is dismissed, while the dialog's
                // activity is still available for the Intent.
                startActivity(Intent(activity, AddBloodPressureRecordActivity::class.java))
                dismissAllowingStateLoss()
            }

            2 -> {
                startActivity(Intent(activity, AddBloodOxygenRecordActivity::class.java))
                dismissAllowingStateLoss()
            }

            else -> {
                // Every type other than 0, 1 and 2 opens the blood sugar screen.
                startActivity(Intent(activity, AddBloodSugarRecordActivity::class.java))
                dismissAllowingStateLoss()
            }
        }


    }
}
