package app.health.coroutine

import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.model.FoodTypeResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the food list.
 */
suspend fun FoodViewModel.foodFetcher(): Any? {
    // Only the dependency object is needed. No arguments or response handler are passed.
    return with(foodDeps.value) {
        val operation = "FOOD_FETCH"
        apiCall.value.execute({ foodService.value.getFoodTypeList() }, null, operation)
    }
}

/** The food-type request as a block to run in a coroutine scope (FoodTabsLoader). */
class FoodFetcher(private val viewModel: FoodViewModel) : suspend (CoroutineScope) -> Result<FoodTypeResponse> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = viewModel.foodFetcher() as Result<FoodTypeResponse>
}
