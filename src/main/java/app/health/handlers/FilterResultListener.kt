@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.health.handlers

import androidx.lifecycle.viewModelScope
import app.health.coroutines.loadBloodPressureHistory
import app.health.util.DateUtils
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
import com.ralterix.android.health.ui.fragment.HistoryFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * One listener for several screens. scopeHandler picks the branch and fixes the required type of
 * activity; a mismatch throws ClassCastException.
 */
class FilterResultListener(private val activity: Any, private val scopeHandler: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches 0 to 2 return Unit. Any other scopeHandler treats activity as a SafeCollector
        // and returns the element count.
        when (scopeHandler) {
            0 -> {
                // p1 is the chosen period label and p2 its index in the picker.
                val value = p1 as String
                (activity as AddMedicineRecordActivity).apply {
                    periodIndex = p2 as Int
                    mDataBinding.tvAddMedicineRecordPeriod.text = value
                }
            }
            1 -> applyBloodPressureFilter(p1 as Int, p2 as List<Any?>)
            2 -> scopeHandler1(p1 as Int, p2 as List<Any?>)
            else -> return checkContext(p1 as Int, p2 as CoroutineContext.Element)
        }
        return Unit
    }

    private fun applyBloodPressureFilter(index: Int, status: List<Any?>) {
        (activity as BloodPressureRecordFragment).apply {
            dateRangeIndex = index
            selectedStatuses = status
            // The filter changed, so paging restarts at page 1 before reloading.
            page = 1
            loadRecords()
            val labels = ArrayList<String>()
            // Labels hold one entry for the date range, with none when the index is outside 0..2.
            // Selected status descriptions follow, in statusList order.
            when (dateRangeIndex) {
                0 -> labels.add("\u8fd17\u5929")
                1 -> labels.add("\u8fd11\u4e2a\u6708")
                2 -> labels.add("\u8fd13\u4e2a\u6708")
            }
            for (bean in statusList) {
                if (selectedStatuses.contains(bean.value)) {
                    labels.add(bean.desc)
                }
            }
            filterAdapter.setList(labels)
        }
    }

    private fun scopeHandler1(index: Int, status: List<Any?>) {
        (activity as HistoryFragment).apply {
            bloodPressureFilterIndex = index
            bloodPressureFilterValues = status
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
                params["beginDate"] = range.first
                params["endDate"] = range.second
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

    // Flow context check: counts matching context elements and rejects emissions from another coroutine.
    private fun checkContext(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = (activity as SafeCollector<*>).collectContext[key]
        // Walks up through ScopeCoroutine wrappers to the first job that is either the collector's
        // job or not a scope wrapper. Any other stopping point means the emission came from a
        // different coroutine.
        if (key === Job) {
            val collectJob = collectElement as Job?
            var emissionParentJob: Job? = null
            var job: Job? = element as Job
            while (job != null) {
                if (job === collectJob || job !is ScopeCoroutine<*>) {
                    emissionParentJob = job
                    break
                }
                job = (job as JobSupport).parentHandle?.parent
            }
            if (emissionParentJob !== collectJob) {
                throw IllegalStateException(
                    "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + emissionParentJob + ", expected child of " + collectJob + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // A null collector job is not counted.
            return if (collectJob != null) {
                count + 1
            } else {
                count
            }
        }
        // Every other element must be the same instance as in the collect context. Int.MIN_VALUE
        // marks a mismatch.
        return if (element !== collectElement) {
            Int.MIN_VALUE
        } else {
            count + 1
        }
    }
}
