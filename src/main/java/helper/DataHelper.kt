/*
 * Koin implementation of DataSourceHelper. Both dependencies are injected lazily and taken from
 * the running Koin container on first access.
 */
package helper

import api.ApiCall
import com.ralterix.android.repository.network.api.service.FoodService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DataHelper : DataSourceHelper, KoinComponent {
    override val foodService: Lazy<FoodService> = inject()
    override val apiCall: Lazy<ApiCall> = inject()
}
