/*
 * Loads the blood-sugar status list for BloodSugarRecordFragment. The fetch runs on the IO
 * dispatcher, and on success the fragment's records are cleared and refilled with the response
 * list; any other result leaves them untouched.
 */
package app.health.coroutines

import app.health.coroutine.bloodSugarFetcher
import com.ralterix.android.repository.Result.Success
import kotlinx.coroutines.withContext
import com.ralterix.android.repository.network.api.model.BloodStatusResponse
import com.ralterix.android.health.veiwmodel.BloodSugarViewModel
import com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 加载血糖状态数据协程
 */
class BloodStatusLoadCoroutine(private val fragment: BloodSugarRecordFragment) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as BloodSugarViewModel
        // withContext suspends until the fetch finishes, so records are touched only after the
        // result is back on the caller's context.
        val result = withContext(Dispatchers.IO) { viewModel.bloodSugarFetcher() }

        if (result is Success<*>) {
            // 更新状态列表
            fragment.records.clear()
            fragment.records.addAll((result.data as BloodStatusResponse).list)
        }
    }
}
