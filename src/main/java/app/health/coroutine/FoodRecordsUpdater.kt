package app.health.coroutine

import com.ralterix.android.health.veiwmodel.FoodViewModel
import java.util.HashMap

/**
 * Sends [data] through the food repository's api client.
 */
suspend fun FoodViewModel.foodRecordsUpdater(data: HashMap<String, String>): Any? {
    // The map goes straight to the lambda, so its mutable contents are shared rather than copied
    // here.
    return with(foodDeps.value) {
        val operation = "FOOD_RECORDS_UPDATE"
        apiCall.value.execute({ foodService.value.getFoodList(data) }, null, operation)
    }
}
