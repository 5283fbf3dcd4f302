/*
 * Turns a click on the add-blood-sugar-record screen into the one action chosen by the actionId
 * given at construction. The actions are: opening a date-time picker whose result goes to
 * BloodSugarDateListener; writing diabetesState or mealType on the activity and re-running
 * classifyValue; launching SaveBloodSugarRecord in the view model's scope; or reading the status
 * list and showing it in a dialog. Every value it changes lives on the activity, and the handler
 * keeps no state of its own between clicks.
 */
package app.health.handlers

import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.health.util.DialogHelper

/**
 * AddBloodSugarRecordActivity 的点击逻辑，按 actionId 分派：
 * 0 选择记录时间 / 9、10 设置 diabetesState / 11、12 设置 mealType /
 * 13 保存记录 / 14 及其余 弹出状态列表弹窗
 */
class BloodSugarClickHandler(
    private val activity: AddBloodSugarRecordActivity,
    private val actionId: Int,
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (actionId) {
            0 -> {
                // All three calendars are replaced on each click, so an earlier pick is not kept.
                // dateCalendar is the initial selection, pickCalendar the lower bound and
                // timeCalendar the upper bound.
                activity.dateCalendar = Calendar.getInstance()
                activity.timeCalendar = Calendar.getInstance()
                activity.pickCalendar = Calendar.getInstance()
                val curDate = Date(System.currentTimeMillis())
                // Each part of the current date is formatted as text and parsed back to a number.
                // For example, the month text "03 " becomes 3.0 and then 3.
                val intYear = SimpleDateFormat("yyyy ").format(curDate).toDouble().toInt()
                val intMonth = SimpleDateFormat("MM ").format(curDate).toDouble().toInt()
                val intDay = SimpleDateFormat("dd ").format(curDate).toDouble().toInt()
                // 可选范围：1900-01-01 至今天
                activity.pickCalendar.set(1900, 0, 1)
                // Calendar months are zero-based, so month 3 is passed as 2. The hour, minute and
                // second of timeCalendar stay at the current time, so the upper bound is the
                // present moment rather than midnight.
                activity.timeCalendar.set(intYear, intMonth - 1, intDay)
                // Six fields are shown: year, month, day, hour, minute and second. dateCalendar is a
                // fresh instance, so the picker opens on the current moment; it is attached to the
                // content view because it is not shown as a dialog.
                TimePickerBuilder(activity, BloodSugarDateListener(activity, 1))
                    .setType(booleanArrayOf(true, true, true, true, true, true))
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setContentTextSize(18)
                    .setTitleText("记录时间选择")
                    .isCyclic(false)
                    .setOutSideCancelable(false)
                    .setTitleColor(Color.parseColor("#FF1A1A1A"))
                    .setSubmitColor(Color.parseColor("#FF3EC2AE"))
                    .setCancelColor(Color.parseColor("#FF767676"))
                    .setTitleBgColor(Color.parseColor("#FFFFFFFF"))
                    .setDividerColor(Color.parseColor("#FF3EC2AE"))
                    .setBgColor(Color.parseColor("#FFFFFFFF"))
                    .setDate(activity.dateCalendar)
                    .setRangDate(activity.pickCalendar, activity.timeCalendar)
                    .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build()
                    .show()
            }
            9 -> {
                // Ids 9 and 10 differ only in the value stored. classifyValue runs after the field
                // is written so it sees the new state, and updateDiabetesSelection then receives
                // the same index.
                activity.diabetesState = 0
                activity.classifyValue(activity.lowBoundary)
                activity.updateDiabetesSelection(0)
            }
            10 -> {
                activity.diabetesState = 1
                activity.classifyValue(activity.lowBoundary)
                activity.updateDiabetesSelection(1)
            }
            11 -> {
                // Same pattern as 9 and 10, applied to mealType and updateMealSelection.
                activity.mealType = 0
                activity.classifyValue(activity.lowBoundary)
                activity.updateMealSelection(0)
            }
            12 -> {
                activity.mealType = 1
                activity.classifyValue(activity.lowBoundary)
                activity.updateMealSelection(1)
            }
            13 -> {
                (activity.viewLazy.value as BloodSugarViewModel).viewModelScope.launch {
                    SaveBloodSugarRecord(activity).invoke()
                }
            }
            14 -> {
                // runBlocking holds the clicking thread until the status store returns. The result
                // must be a List or the cast throws.
                val list = runBlocking { BloodSugarStatusCoroutine(activity).run() } as List<*>
                DialogHelper.showBloodSugarTypeDialog(activity, list)
            }
            else -> {
                // Identical to branch 14, so any unlisted actionId also opens the status dialog.
                val list = runBlocking { BloodSugarStatusCoroutine(activity).run() } as List<*>
                DialogHelper.showBloodSugarTypeDialog(activity, list)
            }
        }
    }
}
