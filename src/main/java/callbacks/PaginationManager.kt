package callbacks

import android.content.ComponentCallbacks
import com.ralterix.android.health.veiwmodel.FoodViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.repository.datastore.UserDataStore
import org.koin.android.ext.android.get

/**
 * Koin lookup behind the paged fragments' lazies: 15 the discover list's UserInfoViewModel, 17 and
 * 18 the food screens' FoodViewModel; any other index (14 DataExport's, 16 the food list's for its item click)
 * resolves UserDataStore.
 */
class PaginationManager(private val callbacks: ComponentCallbacks, private val type: Int) : () -> Any {
    /**
     * Returns Any, so each caller's lazy must cast to the type its index resolves; an unlisted
     * index yields UserDataStore.
     */
    override fun invoke(): Any = when (type) {
        15 -> callbacks.get<UserInfoViewModel>()
        17, 18 -> callbacks.get<FoodViewModel>()
        else -> callbacks.get<UserDataStore>()
    }
}
