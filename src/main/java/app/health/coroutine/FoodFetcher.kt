package app.health.coroutine

import com.ralterix.android.health.veiwmodel.FoodViewModel
import app.food.FoodFetchLambda
import app.food.StatusOperation

/**
 * Requests the food list.
 */
suspend fun FoodViewModel.foodFetcher() {
    // Only the dependency object is needed. No arguments or response handler are passed.
    with(foodDeps.value) {
        val operation = StatusOperation.FOOD_FETCH
        apiCall.value.request(
            apiCallLambda = FoodFetchLambda(this),
            operation = operation,
        )
    }
}
