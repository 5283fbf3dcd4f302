/*
 * Handles taps on the blood pressure and blood sugar screen. Each control gets its own listener
 * object with a fixed action code, and invoke switches on that code. Range codes write
 * bsRangeIndex or bpRangeIndex on the fragment and then ask NewBloodPressureFragment to redraw the
 * matching tabs. The record screens later read those same fields, so a range tap must come before
 * a record tap to change what opens. Other codes open add, type-selection, test, VIP or login
 * screens through the fragment, which must be attached when invoke runs.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl

class BloodPressureActionListener(private val fragment: NewBloodPressureFragment, val action: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        val fragment = this.fragment
        // Codes 0 to 13 are matched one by one. Any other value, including a negative one, falls
        // to the last branch and selects blood pressure range 2.
        when (this.action) {
            0 -> {
                // The index is written before updateBsTabs runs, so the refresh receives a
                // fragment that already holds the new selection.
                fragment.bsRangeIndex = 0; NewBloodPressureFragment.updateBsTabs(
                fragment
            )
            }

            1 -> {
                fragment.bsRangeIndex = 1; NewBloodPressureFragment.updateBsTabs(
                fragment
            )
            }

            2 -> {
                fragment.bsRangeIndex = 2; NewBloodPressureFragment.updateBsTabs(
                fragment
            )
            }

            // Opens the pressure records with the bp range selected now, so tapping code 13 and
            // then code 3 passes 1.
            3 -> BloodPressureRecordActivity.startRecord(
                fragment.bpRangeIndex,
                fragment.requireContext()
            )


            4 -> BloodSugarRecordActivity
                .startRecord(fragment.bsRangeIndex, fragment.requireContext())

            5 -> {
                // The cast throws ClassCastException if the lazy value is another implementation.
                // Comparing with false sends a non-guest to VIP benefits and every other result to
                // login.
                if ((fragment.userInfoLazy.value as UserDataStoreImpl).isGuest() == false) {
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            VipBenefitsActivity::class.java
                        )
                    )
                } else {
                    fragment.startActivity(
                        Intent(
                            fragment.activity,
                            LoginActivity::class.java
                        )
                    )
                }

            }

            6 -> fragment.startActivity(
                Intent(
                    fragment.activity,
                    AddBloodPressureRecordActivity::class.java
                )
            )


            7 -> fragment.startActivity(
                Intent(
                    fragment.activity,
                    AddBloodSugarRecordActivity::class.java
                )
            )

            // Codes 8 and 9 open the same type picker and differ only in the boolean flag.
            8 -> BloodPressureSugarTypeActivity.startTypeSelect(fragment.requireContext(), false)
            9 -> BloodPressureSugarTypeActivity.startTypeSelect(fragment.requireContext(), true)

            10 -> fragment.startActivity(
                Intent(
                    fragment.activity,
                    BloodPressureTestNewActivity::class.java
                )
            )

            11 -> fragment.startActivity(
                Intent(
                    fragment.activity,
                    BloodSugarTestActivity::class.java
                )
            )

            12 -> {
                fragment.bpRangeIndex = 0;
                NewBloodPressureFragment.updateBpTabs(fragment)
            }

            13 -> {
                fragment.bpRangeIndex = 1;
                NewBloodPressureFragment.updateBpTabs(fragment)
            }

            else -> {
                fragment.bpRangeIndex = 2;
                NewBloodPressureFragment.updateBpTabs(fragment)
            }
        }
    }
}
