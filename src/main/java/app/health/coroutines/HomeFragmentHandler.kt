/*
 * Dispatches clicks from HomeFragment by the mode fixed at construction. Mode 0 loads
 * blood-pressure and blood-sugar status items and shows them in a dialog with two lists. Mode 1
 * opens AddRecordActivity, 2 defers to the fragment's handleClick, and 3 opens blood-pressure
 * records for the fragment's day range; any other value opens blood-sugar records. invoke casts
 * its argument to View, so it must only be given views.
 */
package app.health.coroutines

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.util.DialogDismissListener
import app.util.coroutine.CoroutineBuilders
import com.ralterix.android.health.R
import com.ralterix.android.health.adapter.BloodPressureTypeAdapter
import com.ralterix.android.health.adapter.BloodSugarTypeAdapter
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.fragment.HomeFragment

/**
 * 首页点击事件处理
 */
class HomeFragmentHandler(
    private val fragment: HomeFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        onClick(v as View)
    }

    fun onClick(v: View) {
        when (mode) {
            // 血压、血糖状态类型弹窗
            0 -> {
                val context = fragment.requireContext()
                
                // 获取血压数据
                val bpCoroutine = HomeStatusLoader(fragment)
                // Both runSync calls return before the dialog is built, and their results feed the
                // two adapters below.
                val bpItems = CoroutineBuilders.runSync(
                    bpCoroutine
                )
                
                // 获取血糖数据
                val bsCoroutine = HomeStatusFetcher(fragment)
                val bsItems = CoroutineBuilders.runSync(
                    bsCoroutine
                )
                
                // 创建并显示对话框
                val dialog = Dialog(context, 2131886517)
                val view = LayoutInflater.from(context)
                    .inflate(2131492971, null)

                // Because of the safe call, a layout without iv_close just gets no close handler,
                // but the two list views below are required and throw if absent.
                view.findViewById<ImageView>(R.id.iv_close)
                    ?.setOnClickListener(DialogDismissListener(dialog, 13))

                val rvBP = view.findViewById<RecyclerView>(R.id.rv_blood_pressure)!!
                val bpAdapter = BloodPressureTypeAdapter()
                rvBP.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rvBP.adapter = bpAdapter
                bpAdapter.r(bpItems)

                val rvBS = view.findViewById<RecyclerView>(R.id.rv_blood_sugar)!!
                val bsAdapter = BloodSugarTypeAdapter()
                rvBS.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rvBS.adapter = bsAdapter
                bsAdapter.r(bsItems)

                dialog.setContentView(view)
                // Together these let a touch outside the dialog or the back key dismiss it,
                // besides the close icon.
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            // 血压和血糖添加记录
            1 -> {
                val intent = Intent(fragment.activity, AddRecordActivity::class.java)
                fragment.startActivity(intent)
            }

            2 -> {
                fragment.handleClick()
            }

            // 点击跳转血压详情
            3 -> {
                // The fragment's current day range is passed through, so the detail screen
                // receives the range the fragment holds at click time.
                BloodPressureRecordActivity.startWithRange(fragment.bloodPressureDayRange, fragment.requireContext())
            }

            // 点击跳转血糖详情
            else -> {
                // Every mode outside 0 to 3 lands here.
                BloodSugarRecordActivity.startWithRange(fragment.bloodSugarDayRange, fragment.requireContext())
            }
        }
    }
}
