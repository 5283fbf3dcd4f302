package app.health.handlers

import com.ralterix.android.health.ui.activity.CalendarBPActivity

private suspend fun CalendarBPActivity.loadMoreCalendarBP(params: HashMap<String, Any?>) {
    when (val result = viewModel.value.uploadBloodPressure(params)) {
        is Result.Success -> {
            // More pages remain while total exceeds the rows loaded; e.g. total 25, pageSize 10,
            // page 2 gives 25 > 20, so loading continues.
            if (result.data.total > pageSize * page) {
                handleLoadState("loadMoreComplete")
            } else {
                handleLoadState("loadMoreEnd")
            }
            val list = ArrayList(result.data.list)
            updateRecords(list)
            // The page advances only on success, so a failed page is retried.
            page++
        }

        else -> {
            handleLoadState("loadMoreFail")
            // An empty list is passed so the failed state still renders.
            updateRecords(ArrayList())
        }
    }
}
