/*
 * Receives a two-argument filter result and applies it to one of three screens, chosen by
 * scopeHandler. Case 0 stores a selected item and its index on the add-medicine form. Case 1
 * reloads blood-pressure records from page 1 and rebuilds the filter chips. Any other value builds
 * request parameters for the history fragment's blood-pressure list and loads it in the view
 * model's scope.
 */
package app.health.handlers

import androidx.lifecycle.viewModelScope
import app.health.util.DateUtils
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import com.ralterix.android.health.ui.fragment.FilterAdapter
import kotlinx.coroutines.launch
import app.health.coroutines.loadBloodPressureHistory
import com.ralterix.android.health.ui.fragment.HistoryFragment

/**
 * The activity argument's type must match scopeHandler: 0 expects AddMedicineRecordActivity with
 * (String, Int), 1 expects BloodPressureRecordFragment, and anything else expects HistoryFragment,
 * both of the last two with (Int, List).
 */
class FilterResultListener(private val activity: Any, private val scopeHandler: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch returns Unit.
        when (scopeHandler) {
            0 -> {
                val value = p1 as String
                (activity as AddMedicineRecordActivity).apply {
                    formIndex = p2 as Int
                    mDataBinding.tvAddMedicineRecordType.text = value
                }
            }
            1 -> applyBloodPressureFilter(p1 as Int, p2 as List<Any?>)
            else -> scopeHandler1(p1 as Int, p2 as List<Any?>)
        }
        return Unit
    }

    private fun applyBloodPressureFilter(index: Int, status: List<Any?>) {
        (activity as BloodPressureRecordFragment).apply {
            dateRangeIndex = index
            // Each status is parsed through its string form, so an element that is not an integer
            // text throws NumberFormatException.
            selectedStatuses = status.map { it.toString().toInt() }
            // The page is reset before loadData so the reload starts from the first page of the
            // new filter.
            page = 1
            loadData()
            val labels = ArrayList<String>()
            // Indexes 0 to 2 add one date-range label and any other index adds none. After that,
            // one label is added for each record whose value is among the selected statuses.
            when (dateRangeIndex) {
                0 -> labels.add("\u8fd17\u5929")
                1 -> labels.add("\u8fd11\u4e2a\u6708")
                2 -> labels.add("\u8fd13\u4e2a\u6708")
            }
            for (bean in records) {
                if (selectedStatuses.contains(bean.value)) {
                    labels.add(bean.desc)
                }
            }
            (`filterAdapter$delegate`.value as FilterAdapter).setList(labels)
        }
    }

    private fun scopeHandler1(index: Int, status: List<Any?>) {
        (activity as HistoryFragment).apply {
            bloodPressureFilterIndex = index
            bloodPressureFilterValues = status.map { it.toString() }.toMutableList()
            pageIndex = 1
            val params = HashMap<String, String>()
            // A negative index means no date limit, so beginDate and endDate are left out. Index 0
            // asks for 7 days, 1 for 30, and any other non-negative index for 90.
            if (bloodPressureFilterIndex >= 0) {
                val range = DateUtils.getDateRange(
                    when (bloodPressureFilterIndex) {
                        0 -> 7L
                        1 -> 30L
                        else -> 90L
                    }
                )
                params["beginDate"] = range.first as String
                params["endDate"] = range.second as String
            }
            if (bloodPressureFilterValues.isNotEmpty()) {
                // The list's toString form is sent, so ["1", "3"] becomes "[1, 3]".
                params["status"] = bloodPressureFilterValues.toString()
            }
            params["page"] = pageIndex.toString()
            params["pageSize"] = pageSize.toString()
            bloodPressureViewModel.viewModelScope.launch {
                loadBloodPressureHistory(this@apply, params)
            }
        }
    }
}
