/*
 * Launches a record screen through that activity's launcher object, passing -1 and the fragment's
 * context; the kind fixed at construction picks the screen.
 */
package app.health.coroutines

import android.view.View
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.fragment.RecordFragment

/**
 * 记录页血压 / 血糖入口的点击回调：kind 0 打开血压记录，其余打开血糖记录。
 */
internal class RecordClickAction(private val fragment: RecordFragment, private val kind: Int) :
    (View) -> Unit {

    override fun invoke(v: View) {
        // invoke only forwards to onClick, so the action can serve as a plain (View) -> Unit
        // listener.
        onClick(v)
    }

    fun onClick(v: View) {
        when (kind) {
            0 -> {
                BloodPressureRecordActivity.DEFAULT_PAGING.launch(-1, fragment.requireContext())
            }

            else -> {
                BloodSugarRecordActivity.launcher.launch(-1, fragment.requireContext())
            }
        }
    }
}
