/*
 * Loads a blood pressure summary for one date range through the fragment's view model. On success
 * it posts a TotalCountEvent on the default EventBus, writes the total, normal and warning counts
 * into the fragment's binding, and hands the status list to the adapter. The class is a suspend
 * function of CoroutineScope, so it can be passed straight to a launch-style builder, and invoke
 * only delegates to load. Because load writes to views, it has to run on the main thread.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import event.TotalCountEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class BloodPressureInfoLoader(
    private val fragment: BloodPressureFragment,
    private val startDate: String,
    private val endDate: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): Unit {
        when (val result = fragment.viewModel.updateBloodPressure(startDate, endDate)) {
            is Result.Success<*> -> {
                // A success payload of any other type throws ClassCastException here.
                val response = result.data as BloodPressureSugarInfoResponse
                EventBus.getDefault().post(
                    TotalCountEvent(
                        response.total_count,
                        0,
                        0,
                        6
                    )
                )
                fragment.mDataBinding.run {
                    tvTotalCount.text =
                        response.total_count.toString()
                    tvNormalCount.text =
                        response.normal_count.toString()
                    tvWarningCount.text =
                        response.warning_count.toString()
                    val statusList = response.status_list
                    // A null status list leaves the adapter's earlier rows in place.
                    if (statusList != null) {
                        fragment.mAdapter.setList(statusList)
                    }
                }
            }

            is Result.Failure -> {
            }
        }
    }
}
