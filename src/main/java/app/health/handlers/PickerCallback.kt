/*
 * Receives a three-argument picker result and applies it according to scopeHandler. Case 0 stores
 * the hour and minute indices on the add-medicine form and shows the chosen time with a period
 * label. Case 1 updates the blood-sugar record fragment's filters, then reloads from page 1 and
 * refreshes the labels. Any other value builds the history fragment's blood-sugar request
 * parameters and loads them in that view model's scope.
 */
package app.health.handlers

import androidx.lifecycle.viewModelScope
import app.health.util.DateUtils
import android.view.View
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment
import kotlinx.coroutines.launch
import app.health.coroutines.loadBloodSugarHistory
import com.ralterix.android.health.ui.fragment.HistoryFragment

/**
 * scopeHandler 0 expects AddMedicineRecordActivity and 1 expects BloodSugarRecordFragment. Any
 * other value is not handled; a wrong pairing throws ClassCastException.
 */
class PickerCallback(private val activity: Any, private val scopeHandler: Int) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (scopeHandler) {
            0 -> {
                val value = p1 as String
                val hourIndex = p2 as Int
                val minuteIndex = p3 as Int
                (activity as AddMedicineRecordActivity).apply {
                    this.hourIndex = hourIndex
                    this.minuteIndex = minuteIndex
                    // The indices are stored first. A value without ":" leaves the period and time
                    // text unchanged.
                    if (value.contains(":")) {
                        val parts = value.split(":")
                        val hour = parts[0].toInt()
                        val minute = parts[1].toInt()
                        // 12:00 itself still counts as the morning period
                        var period = "\u4e0a\u5348"
                        // Only times after 12:00 take the second label. For example, "12:00" and
                        // "09:45" keep the first label, while "12:30" and "13:00" switch to the
                        // second.
                        if (hour >= 12 && (hour != 12 || minute != 0)) {
                            period = "\u4e0b\u5348"
                        }
                        mDataBinding.tvAddMedicineRecordTimePeriod.text = period
                        mDataBinding.tvAddMedicineRecordTimePeriod.visibility = View.VISIBLE
                        mDataBinding.tvAddMedicineRecordTime.text = value
                    }
                }
            }
            // For this and the default branch, p1 is the date-range index, p2 the selected
            // statuses and p3 the meal or type index.
            1 -> scopeHandler1((p1 as Int), (p2 as List<Any?>), (p3 as Int))
            else -> scopeHandler2((p1 as Int), (p2 as List<Any?>), (p3 as Int))
        }
        return Unit
    }

    private fun scopeHandler1(
        statusFilterIndex: Int,
        status: List<Any?>,
        mealIndex: Int
    ) {
        (activity as BloodSugarRecordFragment).apply {
            dateRangeIndex = statusFilterIndex
            // The statuses are stored as given, while the history branch below converts them to
            // strings.
            selectedStatuses = status
            mealFilterIndex = mealIndex
            // The page is reset before loadRecords so the reload starts at page 1. The labels are
            // refreshed after the new filter values are in place.
            page = 1
            loadRecords()
            updateFilterLabels()
        }
    }

    private fun scopeHandler2(bloodGlucoseFilterIndex: Int, status: List<Any?>, bloodGlucoseFilterType: Int) {
        (activity as HistoryFragment).apply {
            bloodSugarFilterIndex = bloodGlucoseFilterIndex
            bloodSugarFilterValues = status.map { it.toString() }.toMutableList()
            bloodSugarFilterType = bloodGlucoseFilterType
            pageIndex = 1
            val params = HashMap<String, String>()
            // A negative index leaves out the date range. Index 0 gives 7 days, 1 gives 30 and any
            // other non-negative index gives 90.
            if (bloodSugarFilterIndex >= 0) {
                val range = DateUtils.getDateRange(
                    when (bloodSugarFilterIndex) {
                        0 -> 7L
                        1 -> 30L
                        else -> 90L
                    }
                )
                params["beginDate"] = range.first as String
                params["endDate"] = range.second as String
            }
            if (bloodSugarFilterValues.isNotEmpty()) {
                params["status"] = bloodSugarFilterValues.toString()
            }
            // A negative type leaves out isAfterMeal. For example, index 0, statuses ["2"] and
            // type 1 give a 7-day range, status "[2]", isAfterMeal "1" and page "1".
            if (bloodSugarFilterType >= 0) {
                params["isAfterMeal"] = bloodSugarFilterType.toString()
            }
            params["page"] = pageIndex.toString()
            params["pageSize"] = pageSize.toString()
            bloodSugarViewModel.viewModelScope.launch {
                loadBloodSugarHistory(this@apply, params)
            }
        }
    }
}
