/*
 * Runs one of three actions chosen by the constructor int, not by the clicked View. Case 0 resets
 * the activity's calendars, limits a six-field date-time picker to the range from 1 January 1900
 * to now, and passes the picked value to BloodPressureDateListener with index 1. Case 8 blocks
 * until BloodPressureStatusLoader2 returns, then shows its result in a type list dialog. Every
 * other value launches BloodPressureSaveTask in the view model's scope without waiting for it.
 */
package app.health.handlers

import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import app.health.util.DialogHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 血压记录页点击监听器
 *
 * 根据 view 参数分发 3 种操作：
 * - view(0): 弹出日期选择器（记录时间）
 * - view(8): 读取记录并显示列表弹窗
 * - 其他: 在 ViewModel 作用域中启动保存任务
 */
class BloodPressureClickListener(
    private val activity: AddBloodPressureRecordActivity,
    private val view: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // this.view is the constructor int, while the bare name view inside this method is the
        // clicked View parameter.
        when (this.view) {
            0 -> {
                // New calendars on every click drop any earlier selection, so the picker always
                // opens at the current time.
                activity.selectedCalendar = Calendar.getInstance()
                activity.endCalendar = Calendar.getInstance()
                activity.startCalendar = Calendar.getInstance()
                val date: Date =
                    Date(System.currentTimeMillis())
                val valueOf: Int =
                    SimpleDateFormat("yyyy ").format(date).toDouble().toInt()
                val valueOf2: Int =
                    SimpleDateFormat("MM ").format(date).toDouble().toInt()
                val valueOf3: Int =
                    SimpleDateFormat("dd ").format(date).toDouble().toInt()
                // 可选范围：1900-01-01 到今天
                activity.startCalendar.set(1900, 0, 1)
                // Calendar months count from 0, so a formatted month of 7 is set as 6. set(year,
                // month, day) keeps the current time of day, so the end bound is now rather than
                // midnight.
                activity.endCalendar.set(valueOf.toInt(), (valueOf2.toInt() - 1), valueOf3.toInt())
                // Listener index 1 picks the date-result branch of BloodPressureDateListener.
                // The picker opens on the fresh selected calendar, i.e. now, clamped to the start and
                // end set above; it is built only after every option is set.
                TimePickerBuilder(activity, BloodPressureDateListener(activity, 1))
                    .setType(booleanArrayOf(true, true, true, true, true, true))
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setContentTextSize(18)
                    .setTitleText("记录时间选择")
                    .isCyclic(false)
                    .setOutSideCancelable(false)
                    .setTitleColor(Color.parseColor("#FF1A1A1A"))
                    .setSubmitColor(Color.parseColor("#FF1890FF"))
                    .setCancelColor(Color.parseColor("#FF767676"))
                    .setTitleBgColor(Color.parseColor("#FFFFFFFF"))
                    .setDividerColor(Color.parseColor("#FF40A9FF"))
                    .setBgColor(Color.parseColor("#FFFFFFFF"))
                    .setDate(activity.selectedCalendar)
                    .setRangDate(activity.startCalendar, activity.endCalendar)
                    .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build()
                    .show()
            }

            8 -> {
                // runBlocking holds the click's thread until the loader finishes, so the dialog
                // opens only once its data is ready.
                val runBlocking =
                    runBlocking(block = BloodPressureStatusLoader2(
                        activity, null))
                // 显示
                DialogHelper.showTypeListDialog(activity, runBlocking)
            }

            else -> {
                (activity.viewModel.value as BloodPressureViewModel).viewModelScope.launch(
                    block = BloodPressureSaveTask(activity, null)
                )
            }
        }
    }
}
