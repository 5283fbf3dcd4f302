// Parked piece of src/main/java/app/health/handlers/PickerCallback.kt (lines 68-104): no job reaches it and the classes it needs exist nowhere (README, "Left out").

    private fun scopeHandler2(bloodGlucoseFilterIndex: Int, status: List<Any?>, bloodGlucoseFilterType: Int) {
        (activity as HistoryFragment).apply {
            bloodSugarFilterIndex = bloodGlucoseFilterIndex
            bloodSugarFilterValues = status.map { it.toString() }.toMutableList()
            bloodSugarFilterType = bloodGlucoseFilterType
            pageIndex = 1
            val params = HashMap<String, String>()
            // A negative index means no date range. Index 0 means 7 days, 1 means 30, and any
            // other value means 90.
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
            // A negative type leaves the isAfterMeal parameter out.
            if (bloodSugarFilterType >= 0) {
                params["isAfterMeal"] = bloodSugarFilterType.toString()
            }
            params["page"] = pageIndex.toString()
            params["pageSize"] = pageSize.toString()
            // Runs in the view model's scope, so the request is cancelled when that view model is
            // cleared.
            bloodSugarViewModel.viewModelScope.launch {
                loadBloodSugarHistory(this@apply, params)
            }
        }
    }
// Parked piece of src/main/java/app/health/handlers/PickerCallback.kt (lines 48-48): no job reaches it and the classes it needs exist nowhere (README, "Left out").
            else -> scopeHandler2((p1 as Int), (p2 as List<Any?>), (p3 as Int))
import app.health.coroutines.loadBloodSugarHistory
import com.ralterix.android.health.ui.fragment.HistoryFragment
