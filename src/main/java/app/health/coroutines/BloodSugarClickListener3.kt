/*
 * Handles clicks on the blood sugar fragment and picks the action by the type fixed at
 * construction. Type 2 loads status items and shows them in a type dialog, types 3 and 4 open the
 * add-record screen, and types 5 and 6 open the test screen. Any other type, such as 0 or 7, opens
 * the record list through BloodSugarRecordActivity.start with 0.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import app.health.util.DialogHelper
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import kotlinx.coroutines.runBlocking

class BloodSugarClickListener3(
    private val fragment: KSBloodSugarFragment,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            2 -> {
                val context = fragment.requireContext()
                // runBlocking holds the clicking thread until loadBloodSugarStatus returns, so the
                // dialog appears only once the list is there. The cast checks only that the result
                // is a List, not the type of its elements.
                @Suppress("UNCHECKED_CAST")
                val coroutine2: List<BloodStatusBean> =
                    runBlocking { loadBloodSugarStatus(fragment) } as List<BloodStatusBean>
                DialogHelper.showBloodSugarTypeDialog(
                    context,
                    coroutine2
                )
            }

            3 -> {
                val intent = Intent(fragment.activity, AddBloodSugarRecordActivity::class.java)
                fragment.startActivity(intent)
            }

            4 -> {
                val intent = Intent(fragment.activity, AddBloodSugarRecordActivity::class.java)
                fragment.startActivity(intent)
            }

            5 -> {
                val intent = Intent(fragment.activity, BloodSugarTestActivity::class.java)
                fragment.startActivity(intent)
            }

            6 -> {
                val intent = Intent(fragment.activity, BloodSugarTestActivity::class.java)
                fragment.startActivity(intent)
            }

            else -> {
                BloodSugarRecordActivity.start(0,
                    fragment.requireContext()
                )
            }
        }
    }
}
