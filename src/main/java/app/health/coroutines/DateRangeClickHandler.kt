/*
 * Handles a tap on one of the three range options in the popup built by
 * FreeBloodPressureClickHandler. It stores the choice in rangeIndex, reloads the records, sets the
 * label text and closes the popup.
 */
package app.health.coroutines

import android.view.View
import android.widget.PopupWindow
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment

/**
 * 时间范围弹窗中各选项的点击回调：切换范围、刷新记录并关闭弹窗。
 */
class DateRangeClickHandler(
    private val fragment: FreeBloodPressureFragment,
    private val popupWindow: PopupWindow,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                fragment.rangeIndex = 0
                fragment.selectWeekTab()
                fragment.loadRecords()
                fragment.mDataBinding.t.text = "近7天"
                popupWindow.dismiss()
            }
            // Index 1 and every other index both select the month tab. Only the stored rangeIndex
            // and the label tell them apart, and here rangeIndex is written after loadRecords.
            1 -> {
                FreeBloodPressureFragment.selectMonthTab(fragment)
                fragment.loadRecords()
                fragment.rangeIndex = 1
                fragment.mDataBinding.t.text = "近1个月"
                popupWindow.dismiss()
            }
            else -> {
                FreeBloodPressureFragment.selectMonthTab(fragment)
                fragment.loadRecords()
                fragment.rangeIndex = 2
                fragment.mDataBinding.t.text = "近3个月"
                popupWindow.dismiss()
            }
        }
    }
}
