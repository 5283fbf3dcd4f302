package app.health.coroutine

import com.ralterix.android.health.veiwmodel.FoodViewModel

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
