package app.health.coroutines

import app.health.coroutine.FoodRecordsUpdater
import app.result.Success
import com.ralterix.android.health.ui.fragment.FoodFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行分页数据加载的 suspend 函数
 */
suspend fun FoodFragment.foodPageLoader(params: HashMap<String, Any?>) {
    val model = viewModel.value!!
    when (val d1 = withContext(Dispatchers.IO) { FoodRecordsUpdater(model, params).run() }) {
        is Success -> {
            val data = d1.data.list.toMutableList()
            // More rows remain while total exceeds the rows requested so far. For example, total
            // 25 with page 2 and pageSize 10 gives 25 > 20, so load-more stays open.
            if (d1.data.total > page * pageSize) {
                handleLoadMoreState("loadMoreComplete")
            } else {
                handleLoadMoreState("loadMoreEnd")
            }
            // Page 1 goes through s and later pages through c.
            if (page == 1) {
                adapter.s(data)
            } else {
                adapter.c(data)
            }
            // page advances only after a Success, so a failed page keeps its number.
            page++
        }
        else -> {
            handleLoadMoreState("loadMoreFail")
            // 更新 Adapter 为空状态
            if (page == 1) {
                adapter.s(arrayListOf())
            } else {
                adapter.c(arrayListOf())
            }
        }
    }
}
