package app.health.handlers

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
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
        when (this.view) {
            0 -> {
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
                // Calendar months start at 0, so the month is reduced by one; March (3) becomes 2.
                activity.endCalendar.set(valueOf.toInt(), (valueOf2.toInt() - 1), valueOf3.toInt())
                // Listener index 1 picks the date-result branch of BloodPressureDateListener.
                val pickerBuilder = H.c(activity, BloodPressureDateListener(activity, 1)).also { pickerBuilder ->
                    val options = pickerBuilder.b as E0.a_2
                    options.b = booleanArrayOf(
                        true,
                        true,
                        true,
                        true,
                        true,
                        true
                    )
                    options.q = "取消"
                    options.p = "确认"
                    options.x = 18
                    options.r = "记录时间选择"
                    options.D = false
                    options.f = false
                    options.u = Color.parseColor("#FF1A1A1A")
                    options.s = Color.parseColor("#FF1890FF")
                    options.t = Color.parseColor("#FF767676")
                    options.w = Color.parseColor("#FFFFFFFF")
                    options.z = Color.parseColor("#FF40A9FF")
                    options.v = Color.parseColor("#FFFFFFFF")
                    // The picker opens on the fresh selected calendar, i.e. now, clamped to the
                    // start and end set above.
                    options.c = activity.selectedCalendar
                    options.d = activity.startCalendar
                    options.e = activity.endCalendar
                    options.n = activity.window.decorView
                        .findViewById<ViewGroup>(android.R.id.content)
                    options.g = "年"
                    options.h = "月"
                    options.i = "日"
                    options.j = "时"
                    options.k = "分"
                    options.l = "秒"
                    options.E = false
                    options.C = false
                }

                // g() builds the picker from the options set above, so all options must be set
                // before this.
                run {
                    // 使用配置好的选项构建
                    val build =
                        pickerBuilder.g()
                    // 显示
                    build.c()
                }
            }

            8 -> {
                // runBlocking waits on the main thread until the records load, so the list dialog
                // gets complete data but the UI freezes during the read.
                val runBlocking =
                    runBlocking(block = BloodPressureStatusLoader2(
                        activity, null))
                // 显示
                DialogHelper.showTypeListDialog(activity, runBlocking)
            }

            else -> {
                // The save runs in viewModelScope, so it is cancelled when the ViewModel is
                // cleared.
                activity.viewModel.value.viewModelScope.launch(
                    block = BloodPressureSaveTask(activity, null)
                )
            }
        }
    }
}
