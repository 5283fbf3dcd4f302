/*
 * Routes a tap in the blood pressure fragment by index. Index 1 opens the calendar screen, while 0
 * and every other index start the record screen with argument 0, so the else branch behaves
 * exactly like index 0.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment

class BloodPressureClickListener(
    private val fragment: WhctBloodPressureFragment,
    private val index: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.run {
            when (index) {
                0 -> {
                    // This goes through the activity's start helper rather than a direct Intent,
                    // unlike index 1.
                    BloodPressureRecordActivity.start(0, requireContext())
                }

                1 -> {
                    val intent = Intent(requireContext(), CalendarBPActivity::class.java)
                    startActivity(intent)
                }

                else -> {
                    BloodPressureRecordActivity.start(0, requireContext())
                }
            }
        }
    }
}
