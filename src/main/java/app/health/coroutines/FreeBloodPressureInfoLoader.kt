/*
 * Loads the blood pressure summary for the given date range from the fragment's
 * bloodPressureViewModel. On success it posts a TotalCountEvent on the default EventBus before
 * writing the total, normal and warning counts into the binding and passing the status list to the
 * adapter's r. invoke only delegates to load, which touches views and so must run on the main
 * thread. A failed result posts nothing and changes no view.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.FreeBloodPressureFragment
import com.ralterix.android.repository.Result
import event.TotalCountEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import org.greenrobot.eventbus.EventBus

class FreeBloodPressureInfoLoader(
    private val fragment: FreeBloodPressureFragment,
    private val startDate: String,
    private val endDate: String
) : suspend (CoroutineScope) -> Unit {
    /** As FreeBloodPressureFragment.loadRecords hands it to launch: the range and no continuation. */
    constructor(fragment: FreeBloodPressureFragment, startDate: String, endDate: String, continuation: Continuation<*>?) :
        this(fragment, startDate, endDate)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load(): Unit {
        // The cast throws if bloodPressureViewModel's value holds anything other than a
        // BloodPressureViewModel.
        val viewModel = fragment.bloodPressureViewModel.value as BloodPressureViewModel
        when (val result = viewModel.updateBloodPressure(startDate, endDate)) {
            is Result.Success<*> -> {
                // The success payload is read from value, and a payload of another type throws
                // ClassCastException.
                val response = result.value as BloodPressureSugarInfoResponse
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
                    // A null status list leaves the adapter's earlier rows in place. With a
                    // total_count of 12, the total view shows "12".
                    if (statusList != null) {
                        fragment.mAdapter.r(statusList)
                    }
                }
            }

            is Result.Failure -> {
            }
        }
    }
}
