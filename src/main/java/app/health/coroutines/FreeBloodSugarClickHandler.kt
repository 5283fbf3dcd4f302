/*
 * Reacts to taps on the free blood sugar page, with the behavior chosen by index. Index 0 shows a
 * drop-down below the tapped view offering three date ranges, with the current tabIndex
 * highlighted. Picking a range sets tabIndex, reloads records, relabels the range text and closes
 * the menu. Indices 1 to 3 open the calendar, the VIP or login page, and the add-record page. Any
 * other index opens the record list.
 */
package app.health.coroutines

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import common.ViewExtensions.setOnClick
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.CalendarBSActivity
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.ui.activity.VipBenefitsActivity
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl

class FreeBloodSugarClickHandler(private val fragment: FreeBloodSugarFragment, private val index: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                val popupView = LayoutInflater.from(fragment.context).inflate(R.layout.layout_popup_menu, null)
                val popupWindow = PopupWindow(popupView, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                // A focusable, outside-touchable popup with a non-null background, here
                // transparent, is closed by a tap outside it or by the back key.
                popupWindow.isFocusable = true
                popupWindow.isOutsideTouchable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                popupWindow.showAsDropDown(view)
                // The !! throws NullPointerException if the inflated layout lacks any of these
                // three ids.
                val tvSevenDays = popupView.findViewById<TextView>(R.id.tv_one_week)!!
                val tvOneMonth = popupView.findViewById<TextView>(R.id.tv_one_month)!!
                val tvThreeMonths = popupView.findViewById<TextView>(R.id.tv_three_months)!!
                // The current range is drawn blue and the other two grey. A tabIndex outside 0 to
                // 2 leaves all three options in their layout colors.
                when (fragment.tabIndex) {
                    0 -> {
                        tvSevenDays.setTextColor(Color.parseColor("#FF2F8DF1"))
                        tvOneMonth.setTextColor(Color.parseColor("#FF58585A"))
                        tvThreeMonths.setTextColor(Color.parseColor("#FF58585A"))
                    }
                    1 -> {
                        tvOneMonth.setTextColor(Color.parseColor("#FF2F8DF1"))
                        tvSevenDays.setTextColor(Color.parseColor("#FF58585A"))
                        tvThreeMonths.setTextColor(Color.parseColor("#FF58585A"))
                    }
                    2 -> {
                        tvThreeMonths.setTextColor(Color.parseColor("#FF2F8DF1"))
                        tvSevenDays.setTextColor(Color.parseColor("#FF58585A"))
                        tvOneMonth.setTextColor(Color.parseColor("#FF58585A"))
                    }
                }
                // Only this option calls resetTabs; the one-month and three-month options call
                // selectMonthTab instead.
                tvSevenDays.setOnClick {
                    fragment.tabIndex = 0
                    fragment.resetTabs()
                    fragment.loadRecords()
                    fragment.mDataBinding.tvDateRange.text = "近7天"
                    popupWindow.dismiss()
                }
                tvOneMonth.setOnClick {
                    fragment.selectMonthTab()
                    fragment.loadRecords()
                    fragment.tabIndex = 1
                    fragment.mDataBinding.tvDateRange.text = "近1个月"
                    popupWindow.dismiss()
                }
                tvThreeMonths.setOnClick {
                    fragment.selectMonthTab()
                    fragment.loadRecords()
                    fragment.tabIndex = 2
                    fragment.mDataBinding.tvDateRange.text = "近3个月"
                    popupWindow.dismiss()
                }
            }
            1 -> {
                fragment.startActivity(Intent(fragment.requireContext(), CalendarBSActivity::class.java))
            }
            2 -> {
                // A false isGuest opens VIP benefits, while true or null opens login.
                if ((fragment.bloodPressureViewModel.value as UserDataStoreImpl).isGuest() == false) {
                    fragment.startActivity(Intent(fragment.activity, VipBenefitsActivity::class.java))
                } else {
                    fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
                }
            }
            3 -> {
                fragment.startActivity(Intent(fragment.activity, AddBloodSugarRecordActivity::class.java))
            }
            else -> {
                // Any index above 3 or below 0 lands here, opening the record list for the current
                // tabIndex.
                BloodSugarRecordActivity.start(fragment.tabIndex, fragment.requireContext())
            }
        }
    }
}
