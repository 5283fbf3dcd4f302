/*
 * Dispatches taps on the blood pressure page by the index fixed at construction. Indices 1 and 2
 * store the chosen tab in selectedTab, restyle the three tab views and reload the chart, and index
 * 0 calls initTabs instead. Indices 5 and 8 pass selectedTab on to the record list. The other
 * indices open login or VIP benefits, a browser page, a list dialog, the add record screen or the
 * calendar.
 */
package bloodpressure

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.health.coroutines.UserRepository
import app.health.coroutines.isGuest
import app.health.util.DialogHelper
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.SimpleBrowserActivity
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.runBlocking

/**
 * BloodPressureFragment 的点击回调，index 决定执行的操作。
 */
class BloodPressureClickHandler(
    private val fragment: BloodPressureFragment,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                fragment.initTabs()
                fragment.loadChart()
            }
            // One tab view gets white text on the selected background and the other two get the
            // unselected style. For tab 1 that view is l, and for tab 2 it is n.
            1 -> {
                fragment.selectedTab = 1
                val binding = fragment.mDataBinding
                binding.m.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.B2C2FF))
                binding.m.setBackgroundResource(R.drawable.break_bg)
                binding.l.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                binding.l.setBackgroundResource(R.drawable.flow_select_bg)
                binding.n.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.B2C2FF))
                binding.n.setBackgroundResource(R.drawable.break_bg)
                fragment.loadChart()
            }
            2 -> {
                fragment.selectedTab = 2
                val binding = fragment.mDataBinding
                binding.m.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.B2C2FF))
                binding.m.setBackgroundResource(R.drawable.break_bg)
                binding.l.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.B2C2FF))
                binding.l.setBackgroundResource(R.drawable.break_bg)
                binding.n.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                binding.n.setBackgroundResource(R.drawable.flow_select_bg)
                fragment.loadChart()
            }
            // An empty selectedDate opens nothing. Otherwise it goes to openUrl with an empty
            // third argument.
            3 -> if (fragment.selectedDate.length > 0) {
                SimpleBrowserActivity.openUrl(fragment.requireContext(), fragment.selectedDate, "")
            }
            4 -> {
                // A null isGuest counts as a guest, just as true does, so only an explicit false
                // reaches the VIP benefits screen.
                if ((fragment.healthCalendar.value as UserDataStoreImpl).isGuest != false) {
                    fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
                } else {
                    fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                }
            }
            5 -> BloodPressureRecordActivity.DEFAULT_PAGING.start(fragment.selectedTab, fragment.requireContext())
            // runBlocking waits on the calling thread for UserRepository to produce the dialog's
            // data before the dialog opens.
            6 -> DialogHelper.showListDialog(
            fragment.requireContext(), (runBlocking(block = UserRepository(fragment))))
            7 -> fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))
            // Index 8 does the same as index 5.
            8 -> BloodPressureRecordActivity.DEFAULT_PAGING.start(fragment.selectedTab, fragment.requireContext())
            else -> fragment.startActivity(Intent(
            fragment.requireContext(),
            CalendarBPActivity::class.java
        ))
        }
    }
}
