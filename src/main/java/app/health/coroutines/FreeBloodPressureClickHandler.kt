/*
 * Acts as the click listener for several views of the free blood pressure page. Each instance is
 * built with one index, and a tap either opens another screen or changes the page's range state.
 * Index 1 builds the range popup, whose options are wired to DateRangeClickHandler, and that class
 * shares fragment.rangeIndex with this one. Index 4 reads that field and index 7 writes it.
 */
package app.health.coroutines

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import common.ViewExtensions.setOnClick
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBPActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl

/**
 * FreeBloodPressureFragment 的点击回调，index 决定执行的操作。
 */
class FreeBloodPressureClickHandler(
    private val fragment: FreeBloodPressureFragment,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> fragment.startActivity(Intent(
            fragment.requireContext(),
            CalendarBPActivity::class.java
        ))
            1 -> {
                // 弹出时间范围选择框，并高亮当前选中的范围
                val inflate = LayoutInflater.from(fragment.getContext()).inflate(R.layout.popu_layout, null)
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes the size of its
                // content in both directions.
                val popupWindow = PopupWindow(inflate, -2, -2)
                // Focusable and outside-touchable with a transparent background, the popup closes
                // on a tap outside it.
                popupWindow.setFocusable(true)
                popupWindow.setOutsideTouchable(true)
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                popupWindow.showAsDropDown(view)
                // The !! assertions throw if the inflated layout lacks any of the three ids.
                val dayTextView = inflate.findViewById<TextView>(R.id.seven_day_txt)!!
                val oneMonthTextView = inflate.findViewById<TextView>(R.id.one_month_txt)!!
                val threeMonthTextView = inflate.findViewById<TextView>(R.id.three_month_txt)!!
                // The option for the current range gets the first color and the other two get the
                // second. A rangeIndex outside 0..2 leaves the layout's own colors.
                when (fragment.rangeIndex) {
                    0 -> {
                        dayTextView.setTextColor(Color.parseColor("#FF2F8DF1"))
                        oneMonthTextView.setTextColor(Color.parseColor("#FF58585A"))
                        threeMonthTextView.setTextColor(Color.parseColor("#FF58585A"))
                    }
                    1 -> {
                        oneMonthTextView.setTextColor(Color.parseColor("#FF2F8DF1"))
                        dayTextView.setTextColor(Color.parseColor("#FF58585A"))
                        threeMonthTextView.setTextColor(Color.parseColor("#FF58585A"))
                    }
                    2 -> {
                        threeMonthTextView.setTextColor(Color.parseColor("#FF2F8DF1"))
                        dayTextView.setTextColor(Color.parseColor("#FF58585A"))
                        oneMonthTextView.setTextColor(Color.parseColor("#FF58585A"))
                    }
                }
                // Each option gets its own handler with a fixed index and this same popup, so any
                // choice closes the popup it came from.
                dayTextView.setOnClick(DateRangeClickHandler(fragment, popupWindow, 0))
                oneMonthTextView.setOnClick(DateRangeClickHandler(fragment, popupWindow, 1))
                threeMonthTextView.setOnClick(DateRangeClickHandler(fragment, popupWindow, 2))
            }
            2 -> {
                // isGuest != false is true for both true and null, so an unknown login state also
                // leads to the login screen.
                if ((fragment.sugarViewModel.value as UserDataStoreImpl).isGuest != false) {
                    fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
                } else {
                    fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                }
            }
            3 -> fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))
            // Passes the current rangeIndex and the context to the paging starter.
            4 -> BloodPressureRecordActivity.DEFAULT_PAGING.start(fragment.rangeIndex, fragment.requireContext())
            // Indices 5 and 6 switch the tab and reload without touching rangeIndex. In these
            // handlers only index 7 and DateRangeClickHandler write it.
            5 -> {
                fragment.selectWeekTab()
                fragment.loadRecords()
            }
            6 -> {
                FreeBloodPressureFragment.selectMonthTab(fragment)
                fragment.loadRecords()
            }
            // Styles the three views by hand: l gets white text on the selected background, and k
            // and j get the unselected style. The records then reload with rangeIndex 2.
            7 -> {
                fragment.rangeIndex = 2
                val binding = fragment.mDataBinding
                binding.k.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.B2C2FF))
                binding.k.setBackgroundResource(R.drawable.break_bg)
                binding.j.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.B2C2FF))
                binding.j.setBackgroundResource(R.drawable.break_bg)
                binding.l.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                binding.l.setBackgroundResource(R.drawable.flow_select_bg)
                fragment.loadRecords()
            }
            else -> fragment.startActivity(Intent(fragment.activity, BloodPressureTestNewActivity::class.java))
        }
    }
}
