/*
 * Routes clicks on the blood pressure screen to activities and status dialogs, with each listener
 * bound to one clickType. Both dialog cases load their status list synchronously through
 * runBlocking before the dialog is built.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import kotlinx.coroutines.runBlocking
import app.health.util.DateUtils

/**
 * SureBloodPressureFragment click router. `clickType` map:
 *   0 calendar BP, 1 BP test, 2 add BP, 3 BP list,
 *   4 BP status dialog, 5 add BS, 6 BS list,
 *   7 calendar BS, other values BS status dialog.
 */
class SureBloodPressureClickListener(
    private val fragment: SureBloodPressureFragment,
    private val clickType: Int,
) : (View) -> Unit {
    /**
     * Any clickType outside 0 to 7, including negatives, goes to the blood sugar status dialog.
     */
    override fun invoke(view: View) {
        when (clickType) {
            0 -> fragment.startActivity(Intent(fragment.requireContext(), CalendarBPActivity::class.java))
            1 -> fragment.startActivity(Intent(fragment.activity, BloodPressureTestNewActivity::class.java))
            2 -> fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))
            // The list opens with the fixed index -1, unlike the blood sugar list in case 6, which
            // gets 0; neither reads a current tab choice.
            3 -> BloodPressureRecordActivity.start(-1, fragment.requireContext())
            // The calling thread waits until BloodPressureStatusLoader has read the stored
            // statuses, then the dialog shows them.
            4 -> DateUtils.showListDialog(fragment.requireContext(), runBlocking { BloodPressureStatusLoader(fragment).load() })
            5 -> fragment.startActivity(Intent(fragment.activity, AddBloodSugarRecordActivity::class.java))
            6 -> BloodSugarRecordActivity.start(0, fragment.requireContext())
            7 -> fragment.startActivity(Intent(fragment.requireContext(), CalendarBSActivity::class.java))
            else -> DateUtils.showBloodSugarDialog(fragment.requireContext(), runBlocking { BloodSugarStatusLoader(fragment).load() })
        }
    }
}
