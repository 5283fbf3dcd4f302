/*
 * Receives the filter dialog's two values, a date option and a list of status codes, stores both
 * on the record screen and reloads its records from the first page.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import kotlin.jvm.internal.Lambda

class BloodPressureFilterCallback(
    val activity: BloodPressureRecordActivity,
    val type: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Unit {
        // p1 must be a Number and p2 a list; a wrong type throws ClassCastException here.
        onFilterChanged((p1 as Number).toInt(), p2 as List<Int>)
    }

    fun onFilterChanged(selectedDateChoose: Int, selectedStatus: List<Int>): Unit {
        activity.dateChoose = selectedDateChoose
        activity.statusFilter = selectedStatus
        // Resetting page to 1 makes the reload start over under the new filter instead of
        // continuing from the old page.
        activity.page = 1
        activity.loadRecords()
    }
}
