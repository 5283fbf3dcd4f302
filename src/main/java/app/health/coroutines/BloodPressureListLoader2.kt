package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import kotlinx.coroutines.CoroutineScope
import net.Success

/**
 * Replaces the adapter's items with the fetched page; a failed request leaves the current list
 * untouched.
 */
fun loadBloodPressureList(
    fragment: KSBloodPressureFragment,
    params: HashMap<String, Any>
): suspend CoroutineScope.() -> Unit = {
    val result = fragment.viewModel.getRecordList(params)
    if (result is Success) {
        fragment.mAdapter.s(result.data.list.toMutableList())
    }
}
