package app.health.coroutine

import com.ralterix.android.health.veiwmodel.FoodViewModel
import app.food.FoodRecordsUpdateLambda
import app.food.StatusOperation
import java.util.HashMap

/**
 * Sends [data] through the food repository's api client.
 */
suspend fun FoodViewModel.foodRecordsUpdater(data: HashMap<String, Any?>): Any? {
    // The map goes straight to the lambda, so its mutable contents are shared rather than copied
    // here.
    return with(foodDeps.value) {
        val operation = StatusOperation.FOOD_RECORDS_UPDATE
        apiCall.value.execute({ FoodRecordsUpdateLambda(this, data)() }, null, operation)
    }
}
