/*
 * Routes clicks on the blood sugar screen, with each listener bound to one clickType fixed at
 * construction. The tab cases write the chosen range into the fragment's selectedRangeIndex,
 * restyle all three range tabs and then reload statistics. The record-list cases read that same
 * index, so the last chosen tab carries over into the opened list. The remaining cases open
 * activities or a status dialog and leave the tab state alone.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.runBlocking
import app.health.util.DialogHelper

/**
 * Blood-sugar tab router. `clickType` map:
 *   0 reset tabs and reload, 1 select second tab, 2 select third tab,
 *   3 VIP benefits (or login for guests / unknown state),
 *   4 BS list with rangeIndex, 5 BS status dialog,
 *   6 add BS record, 7 BS list with rangeIndex,
 *   other values calendar BS.
 */
class BloodSugarClickListener(
    private val fragment: BloodSugarFragment,
    private val clickType: Int,
) : (View) -> Unit {
    /**
     * Each call looks only at clickType; the clicked view itself is never read.
     */
    override fun invoke(view: View) {
        when (clickType) {
            0 -> {
                // Resetting comes first so the reload runs against the reset tab state.
                fragment.resetTabs()
                fragment.loadStatistics()
            }
            1 -> {
                // The selected tab gets color_999999 on a white background; the other two get
                // color_1BDBC1 on bg_r8_cd2a06_12. Here the one-month tab is the selected one.
                fragment.selectedRangeIndex = 1
                // The week and three-month tabs get the unselected style here, so an earlier
                // selection does not stay highlighted.
                fragment.mDataBinding.stvBloodSugarNearlyAWeek.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_1BDBC1))
                fragment.mDataBinding.stvBloodSugarNearlyAWeek.setBackgroundResource(R.drawable.bg_r8_cd2a06_12)
                fragment.mDataBinding.stvBloodSugarNearlyAMonth.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_999999))
                fragment.mDataBinding.stvBloodSugarNearlyAMonth.setBackgroundResource(R.drawable.bg_r8_ffffff)
                fragment.mDataBinding.stvBloodSugarNearlyThreeMonths.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_1BDBC1))
                fragment.mDataBinding.stvBloodSugarNearlyThreeMonths.setBackgroundResource(R.drawable.bg_r8_cd2a06_12)
                // Runs after selectedRangeIndex already holds 1, so the reload follows the month
                // selection.
                fragment.loadStatistics()
            }
            2 -> {
                // Mirror of case 1 with the three-month tab as the selected tab.
                fragment.selectedRangeIndex = 2
                fragment.mDataBinding.stvBloodSugarNearlyAWeek.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_1BDBC1))
                fragment.mDataBinding.stvBloodSugarNearlyAWeek.setBackgroundResource(R.drawable.bg_r8_cd2a06_12)
                fragment.mDataBinding.stvBloodSugarNearlyAMonth.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_1BDBC1))
                fragment.mDataBinding.stvBloodSugarNearlyAMonth.setBackgroundResource(R.drawable.bg_r8_cd2a06_12)
                fragment.mDataBinding.stvBloodSugarNearlyThreeMonths.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_999999))
                fragment.mDataBinding.stvBloodSugarNearlyThreeMonths.setBackgroundResource(R.drawable.bg_r8_ffffff)
                fragment.loadStatistics()
            }
            3 -> {
                // Only an explicit false from isGuest leads to VipBenefitsActivity; every other
                // result goes to LoginActivity.
                if ((fragment.extraDependency.value as UserDataStoreImpl).isGuest() == false) {
                    fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                } else {
                    fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
                }
            }
            // Passes the current index, so after a three-month tab click this opens the list with
            // 2; case 7 does the same.
            4 -> BloodSugarRecordActivity.start(fragment.selectedRangeIndex, fragment.requireContext())
            // runBlocking holds the calling thread until the status load returns, and the result
            // must be a List or the cast throws before any dialog shows.
            5 -> DialogHelper.showBloodSugarTypeDialog(fragment.requireContext(), runBlocking { loadBloodSugarStatus(fragment) } as List<*>)
            6 -> fragment.startActivity(Intent(fragment.activity, AddBloodSugarRecordActivity::class.java))
            7 -> BloodSugarRecordActivity.start(fragment.selectedRangeIndex, fragment.requireContext())
            else -> fragment.startActivity(Intent(fragment.requireContext(), CalendarBSActivity::class.java))
        }
    }
}
