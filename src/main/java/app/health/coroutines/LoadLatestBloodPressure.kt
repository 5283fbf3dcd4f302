/*
 * Sends the given parameters through the blood-pressure view model's upload call. Inside the
 * Result's handle block, it shows the first returned record's sbp_num, dbp_num, created time and
 * status label, or fixed placeholder texts when the list is empty. The class copies its String map
 * into a HashMap<String, Any?> before calling, so the caller's map is not the one passed on.
 */
package app.health.coroutines

import android.widget.TextView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import java.util.HashMap
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
suspend fun loadLatestBloodPressure(f: SureBloodPressureFragment, data: HashMap<String, Any?>) {
    (f.bloodPressureViewModel.value.uploadBloodPressure(data) as Result<BloodPressureResponse>).handle {
        val bean = it.list.firstOrNull()
        val binding = f.mDataBinding
        if (bean == null) {
            binding.sbpText.text = "暂无"
            binding.dbpText.text = "暂无"
            binding.root.findViewById<TextView>(R.id.recordTimeText)?.text = "未添加记录"
            binding.statusText.text = "未知"
        } else {
            binding.sbpText.text = bean.sbp_num ?: "--"
            binding.dbpText.text = bean.dbp_num ?: "--"
            binding.root.findViewById<TextView>(R.id.recordTimeText)?.text = bean.created_time ?: "未添加记录"
            // Codes 0 to 5 each get their own label, and any other code gets the last one.
            binding.statusText.text = when (bean.status) {
                0 -> "低血压"
                1 -> "正常血压"
                2 -> "正常偏高"
                3 -> "高血压一期"
                4 -> "高血压二期"
                5 -> "高血压三期"
                else -> "及时就医"
            }
        }
    }
}

/** The latest pressure load as SureBloodPressureFragment launches it: (fragment, params, no continuation). */
class LoadLatestBloodPressure(
    private val fragment: SureBloodPressureFragment,
    private val data: HashMap<String, String>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadLatestBloodPressure(fragment, HashMap<String, Any?>(data))
}
