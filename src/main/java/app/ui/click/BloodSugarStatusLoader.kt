/*
 * Loads the blood sugar status summary for a date range, posts the total on the default EventBus
 * and refreshes the sugar status adapter. The binding is read first, so a fragment whose view is
 * gone throws before the event goes out.
 */
package app.ui.click

import com.ralterix.android.health.ui.fragment.bloodandpressure.NewRecordFragment
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import event.TotalCountEvent
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.BloodPressureSugarInfoResponse
import org.greenrobot.eventbus.EventBus

class BloodSugarStatusLoader(val fragment: NewRecordFragment, val startDate: String, val endDate: String) {
    suspend fun load() {
        val fragment = this.fragment
        val responseResultState =
            (fragment.bloodSugarViewModel.value as BloodSugarViewModel).updateBloodSugar(
                this.startDate,
                this.endDate
            ) as Result<BloodPressureSugarInfoResponse>
        when {
            responseResultState is Result.Success -> {
                val toAnnotations = responseResultState.value
                checkBinding(fragment)


                // The count sits in the second slot with 5 last, while the pressure loader uses
                // the first slot and 6. The !! throws on a null success value.
                EventBus.getDefault().post(TotalCountEvent(0, toAnnotations!!.total_count, 0, 5))

                // A null status_list leaves the adapter's current rows in place.
                toAnnotations.status_list?.let {
                    fragment.mBloodSugarStatusAdapter.setList(
                        it
                    )
                }
            }

            responseResultState is Result.Failure -> {}
        }

    }

    // Reading the lateinit binding fails early when the view is not created
    fun checkBinding(fragment: NewRecordFragment) {
        val result = fragment.mDataBinding

    }

}
