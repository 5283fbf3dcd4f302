/*
 * Sends a blood pressure request built from params through the fragment's view model and shows the
 * first record of the returned list in the latest-reading views. An empty list fills the pressure,
 * time and status views with fixed placeholder text. Otherwise a missing pressure shows "--", a
 * missing time shows the placeholder, and the status code picks a label. A failed result changes
 * nothing.
 */
package app.health.coroutines

import android.widget.TextView
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.repository.Result
import event.TotalCountEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureResponse

class FreeBloodPressureLatestLoader(
    private val fragment: FreeBloodPressureFragment,
    private val params: HashMap<String, Any>
) : suspend (CoroutineScope) -> Unit {
    /** As FreeBloodPressureFragment.loadRecordList hands it to launch: the request and no continuation. */
    constructor(fragment: FreeBloodPressureFragment, params: HashMap<String, Any>, continuation: Continuation<*>?) :
        this(fragment, params)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): Unit {
        val viewModel = fragment.bloodPressureViewModel.value as BloodPressureViewModel
        val result = viewModel.uploadBloodPressure(params)
        if (result is Result.Success<*>) {
            val data = result.value as BloodPressureResponse
            val first = data.list.firstOrNull()
            if (first == null) {
                fragment.mDataBinding.run {
                    tvSbp.text = "暂无"
                    tvDbp.text = "暂无"
                    // findViewById on recordLayout may return null, so the time view is set only
                    // when it exists.
                    val tvId = recordLayout.findViewById<TextView>(R.id.tv_time_bp)
                    tvId?.text = "暂无"
                    tvStatus.text = "未知"
                }
            } else {
                fragment.mDataBinding.run {
                    // With sbp_num "120" and dbp_num null, the two views show "120" and "--".
                    val sbp = first.sbp_num ?: "--"
                    tvSbp.text = sbp
                    val dbp = first.dbp_num ?: "--"
                    tvDbp.text = dbp
                    val timeView = recordLayout.findViewById<TextView>(R.id.tv_time_bp)
                    timeView?.text = first.created_time ?: "暂无"
                    // Only codes 0 through 5 set a label. Any other value, such as 6, leaves
                    // tvStatus showing whatever it showed before.
                    when (first.status) {
                        0 -> {
                            tvStatus.text = "低血压"
                        }
                        1 -> {
                            tvStatus.text = "正常血压"
                        }
                        2 -> {
                            tvStatus.text = "正常偏高"
                        }
                        3 -> {
                            tvStatus.text = "高血压一期"
                        }
                        4 -> {
                            tvStatus.text = "高血压二期"
                        }
                        5 -> {
                            tvStatus.text = "高血压三期"
                        }
                    }
                }
            }
        }
    }
}
