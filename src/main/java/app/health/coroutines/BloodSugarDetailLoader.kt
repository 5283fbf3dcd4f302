/*
 * Fetches blood sugar records with the given params and writes the first record's value, time and
 * status into the fragment's binding, or placeholder texts when the list is empty. It is launched
 * as a coroutine block, where invoke just forwards to load.
 */
package app.health.coroutines

import android.widget.TextView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import com.ralterix.android.repository.Result.Success
import app.health.coroutine.getBloodSugarRecords
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.HashMap

/**
 * Loads the blood sugar records and shows the latest value, its time and its
 * status in SureBloodPressureFragment.
 */
class BloodSugarDetailLoader(
    private val fragment: SureBloodPressureFragment,
    private val params: HashMap<String, String>,
) : suspend (CoroutineScope) -> Unit {
    /** As SureBloodPressureFragment launches it: (fragment, params, no continuation). */
    constructor(fragment: SureBloodPressureFragment, params: HashMap<String, String>, continuation: Continuation<*>?) :
        this(fragment, params)

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val vm = fragment.bloodPressureViewModel.value
        val result = vm.getBloodSugarRecords(params)
        // Any non-Success result leaves all three views unchanged.
        if (result is Success) {
            val first = result.value.list.firstOrNull()
            if (first == null) {
                fragment.mDataBinding.tvMmol.text = "暂无"
                // The safe call skips the time text if layoutBloodSugar has no tv_result_time
                // view.
                fragment.mDataBinding.layoutBloodSugar.findViewById<TextView>(R.id.tv_result_time)?.text = "未添加记录"
                fragment.mDataBinding.tvBloodSugarStatus.text = "未知"
            } else {
                fragment.mDataBinding.tvMmol.text = first.mmol_num
                fragment.mDataBinding.layoutBloodSugar.findViewById<TextView>(R.id.tv_result_time)?.text = first.created_time ?: "未添加记录"
                // Status 0 and 1 both read as low, 2 as normal and 3 as high; any other value
                // leaves the previous status text in place.
                when (first.status) {
                    0, 1 -> { fragment.mDataBinding.tvBloodSugarStatus.text = "低血糖" }
                    2 -> { fragment.mDataBinding.tvBloodSugarStatus.text = "正常血糖" }
                    3 -> { fragment.mDataBinding.tvBloodSugarStatus.text = "高血糖" }
                }
            }
        }
    }
}
