package app.health.coroutine

import com.ralterix.android.health.veiwmodel.FoodViewModel
import app.food.FoodFetchLambda
import app.food.StatusOperation

/**
 * Requests the food list.
 */
suspend fun FoodViewModel.foodFetcher(): Any? {
    // Only the dependency object is needed. No arguments or response handler are passed.
    return with(foodDeps.value) {
        val operation = StatusOperation.FOOD_FETCH
        apiCall.value.execute({ FoodFetchLambda(this)() }, null, operation)
    }
}
