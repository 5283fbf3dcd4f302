/*
 * Loads one page of food records and either replaces the page's list or appends to it.
 * FoodPageLoader runs foodPageLoader with its params, and the fetch runs on the IO dispatcher. The
 * result sets the load-more state. The fragment's page counter chooses between setNewInstance and
 * addData, and it moves forward only on success.
 */
package app.health.coroutines

import app.health.coroutine.foodRecordsUpdater
import com.ralterix.android.health.ui.fragment.FoodFragment
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.FoodListResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行分页数据加载的 suspend 函数
 */
class FoodPageLoader(
    private val fragment: FoodFragment,
    private val params: HashMap<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.foodPageLoader(params)
}

suspend fun FoodFragment.foodPageLoader(params: HashMap<String, String>) {
    val model = viewModel.value as FoodViewModel
    when (val d1 = withContext(Dispatchers.IO) { model.foodRecordsUpdater(params) }) {
        is Success<*> -> {
            val response = d1.data as FoodListResponse
            val data = response.list.toMutableList()
            // More pages remain while total exceeds the records loaded so far. With total 45 and
            // pageSize 20, pages 1 and 2 report loadMoreComplete, and page 3 reports loadMoreEnd
            // because 45 > 60 is false.
            if (response.total > page * pageSize) {
                FoodFragment.handleLoadMoreState(this, "loadMoreComplete")
            } else {
                FoodFragment.handleLoadMoreState(this, "loadMoreEnd")
            }
            // Page 1 goes through setNewInstance and later pages through addData.
            if (page == 1) {
                adapter.setNewInstance(data)
            } else {
                adapter.addData(data)
            }
            // Only a successful load advances page, so after a failure the next call asks for the
            // same page again.
            page++
        }
        else -> {
            FoodFragment.handleLoadMoreState(this, "loadMoreFail")
            // 更新 Adapter 为空状态
            if (page == 1) {
                adapter.setNewInstance(arrayListOf())
            } else {
                adapter.addData(arrayListOf())
            }
        }
    }
}
