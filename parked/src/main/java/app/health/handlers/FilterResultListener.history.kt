// Parked piece of src/main/java/app/health/handlers/FilterResultListener.kt (lines 58-89): no job reaches it and the classes it needs exist nowhere (README, "Left out").

    private fun scopeHandler1(index: Int, status: List<Any?>) {
        (activity as HistoryFragment).apply {
            bloodPressureFilterIndex = index
            bloodPressureFilterValues = status.map { it.toString() }.toMutableList()
            pageIndex = 1
            val params = HashMap<String, String>()
            // A negative index means no date filter, so beginDate and endDate are left out.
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
                // The status list is sent in its toString form, for example "[1, 2]".
                params["status"] = bloodPressureFilterValues.toString()
            }
            params["page"] = pageIndex.toString()
            params["pageSize"] = pageSize.toString()
            // Runs in the view model's scope, so the request is cancelled when that view model is
            // cleared.
            bloodPressureViewModel.viewModelScope.launch {
                loadBloodPressureHistory(this@apply, params)
            }
        }
    }
// Parked piece of src/main/java/app/health/handlers/FilterResultListener.kt (lines 30-30): no job reaches it and the classes it needs exist nowhere (README, "Left out").
            else -> scopeHandler1(p1 as Int, p2 as List<Any?>)
import app.health.coroutines.loadBloodPressureHistory
import com.ralterix.android.health.ui.fragment.HistoryFragment
