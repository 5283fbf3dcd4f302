/*
 * Fetches blood sugar records with the given query and fills the latest-record panel from the
 * first row of the response list only. An empty list shows placeholder texts, and otherwise the
 * panel shows the reading, its creation time and a status label.
 */
package app.health.coroutines

import android.widget.TextView
import com.ralterix.android.health.ui.fragment.FreeBloodSugarFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.repository.network.api.model.BloodSugarBean
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.repository.Result.Success
import kotlin.coroutines.Continuation

/**
 * 按 queryParams 拉血糖并刷新最新记录面板。
 */
class FreeBloodSugarUpdater(
    private val fragment: FreeBloodSugarFragment,
    private val queryParams: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
    /** As FreeBloodSugarFragment.loadRecordList hands it to launch: the request and no continuation. */
    constructor(fragment: FreeBloodSugarFragment, queryParams: HashMap<String, Any>, continuation: Continuation<*>?) :
        this(fragment, queryParams)

    override suspend fun invoke(p1: CoroutineScope) {
        val viewModel2 = fragment.bloodSugarViewModel
        val uploadBloodSugar = (viewModel2.value as BloodSugarViewModel).uploadBloodSugar(queryParams)
        if (uploadBloodSugar is Success<*>) {
            // firstOrNull returns null for an empty list, which selects the placeholder branch
            // below.
            val latest = (uploadBloodSugar.value as BloodSugarResponse).list.firstOrNull() as BloodSugarBean?
            val binding = fragment.mDataBinding
            if (latest == null) {
                binding.latestValueText.setText("暂无")
                // The lookup by a raw view id uses a safe call, so a missing view is skipped
                // rather than causing a failure.
                binding.latestRecordLayout.findViewById<TextView>(2131298378)?.setText("暂无")
                binding.latestStatusText.setText("未知")
            } else {
                binding.latestValueText.setText(latest.mmol_num)
                binding.latestRecordLayout.findViewById<TextView>(2131298378)?.setText(latest.created_time)
                val status = latest.status
                // Statuses 0 and 1 both map to the low label, 2 maps to normal and 3 to high; any
                // other status leaves latestStatusText showing whatever it held before.
                if (status == 0 || status == 1) binding.latestStatusText.setText("低血糖")
                else if (status == 2) binding.latestStatusText.setText("正常血糖")
                else if (status == 3) binding.latestStatusText.setText("高血糖")
            }
        }
    }
}
