/*
 * Asks the food service for details at a timestamp through foodDeps' api client; a null timestamp
 * is passed on as is.
 */
package app.health.coroutine

import com.ralterix.android.health.veiwmodel.FoodViewModel

/**
 * Requests food records for [timestamp].
 */
suspend fun FoodViewModel.foodRecordQuery(timestamp: String?): Any? {
    return with(foodDeps.value) {
        val operation = "FOOD_RECORD_QUERY"
        apiCall.value.execute({ foodService.value.getFoodDetail(timestamp) }, null, operation)
    }
}
