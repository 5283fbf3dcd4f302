/*
 * Dispatches clicks on the blood pressure and sugar screen to other activities. The Int index
 * fixed at construction selects the action. Index 0 opens the VIP page or the login page, 1 and 3
 * open the pressure and sugar record screens with the fragment's extras, and 2 or any other index
 * opens the add-record screen.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment

class BloodPressureSugarClickHandler(
    private val fragment: BloodPressureSugarFragment,
    private val clickIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (clickIndex) {
            0 -> {
                // Only a known non-guest goes to the VIP page; unknown state falls back to login
                if (fragment.userDataStore.isGuest() == false) {
                    fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                    // Returning here keeps the login screen from also being started after the VIP
                    // page.
                    return
                }
                fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
            }

            // requireContext throws if the fragment is not attached when the click arrives.
            1 -> BloodPressureRecordActivity.start(fragment.bloodPressureRecordExtra, fragment.requireContext())
            2 -> fragment.startActivity(Intent(fragment.activity, AddRecordActivity::class.java))
            3 -> BloodSugarRecordActivity.start(fragment.bloodSugarRecordExtra, fragment.requireContext())
            else -> fragment.startActivity(Intent(fragment.activity, AddRecordActivity::class.java))
        }
    }
}
