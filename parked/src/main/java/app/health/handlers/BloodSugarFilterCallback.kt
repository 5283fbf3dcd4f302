/*
 * Takes the year, status list and month picked in the filter dialog, stores them on the activity
 * as its filter state and reloads the records.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.repository.network.api.model.BloodStatusResponse

class BloodSugarFilterCallback(private val activity: BloodSugarRecordActivity, private val kind: Int) :
    (Int, List<BloodStatusResponse.BloodStatus>, Int) -> Unit {
    override fun invoke(myear: Int, status: List<BloodStatusResponse.BloodStatus>, mmonth: Int) {
        // Every kind takes the same branch.
        when (kind) {
            else -> {
                // Apply the chosen filter and reload from the first page
                activity.year = myear
                activity.statuses = status
                activity.month = mmonth
                activity.page = 1
                activity.refresh()
            }
        }
    }
}
