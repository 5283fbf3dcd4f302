/*
 * Opens a blood sugar screen on click, chosen by mode. Mode 1 starts CalendarBSActivity, while 0
 * and every other mode call BloodSugarRecordActivity.start with 0. The clicked view is not used.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment

internal class WhctBloodSugarClickAction(
    private val fragment: WhctBloodSugarFragment,
    private val mode: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (mode) {
            0 -> BloodSugarRecordActivity.start(0, fragment.requireContext())
            1 -> fragment.startActivity(Intent(fragment.requireContext(), CalendarBSActivity::class.java))
            else -> BloodSugarRecordActivity.start(0, fragment.requireContext())
        }
    }
}
