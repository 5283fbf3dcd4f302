/*
 * Loads the blood pressure status summary between two date strings, posts its total on the default
 * EventBus and fills the status list adapter. The binding check runs before the post, so a
 * fragment without a view throws before any subscriber hears of the result.
 */
package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import event.TotalCountEvent
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import org.greenrobot.eventbus.EventBus

class BloodPressureStatusLoader(val fragment: NewRecordFragment, val startDate: String, val endDate: String) {
    suspend fun load() {
        val fragment = this.fragment
        val responseResultState =
            (fragment.bloodPressureViewModel.value as BloodPressureViewModel).updateBloodPressure(
                this.startDate,
                this.endDate
            ) as Result<BloodPressureSugarInfoResponse>
        when {
            responseResultState is Result.Success -> {
                val toAnnotations = responseResultState.value
                checkBinding(fragment)

                // The !! throws if the success value is null. The count goes in the first slot,
                // with 6 as the last argument.
                EventBus.getDefault().post(TotalCountEvent(toAnnotations!!.total_count, 0, 0, 6))

                toAnnotations.status_list?.let {
                    fragment.mBloodPressureStatusAdapter.setList(
                        it
                    )
                }
            }

            // On failure no event is posted and the adapter keeps its old rows.
            responseResultState is Result.Failure -> {}
        }
    }

    // Reading the lateinit binding fails early when the view is not created
    fun checkBinding(fragment: NewRecordFragment) {
        val result = fragment.mDataBinding

    }
}
