/*
 * Declares the two lazily supplied dependencies that food data access goes through.
 */
package helper

import api.ApiCall
import com.ralterix.android.repository.network.api.service.FoodService

/** Food repository. */
interface DataSourceHelper {
    val foodService: Lazy<FoodService>
    val apiCall: Lazy<ApiCall>
}
