/*
 * Fetches the home page's blood-pressure status table from the fragment's holder and offers it as
 * a suspending function of a CoroutineScope, typed as a list of BloodStatusBean.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HomeFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadHomeBloodPressureStatus(fragment: HomeFragment): Any =
    (fragment.bloodPressureSugarHolder.value as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()

/** The blood-pressure status table as the home page's status dialog runs it. */
class HomeStatusLoader(private val fragment: HomeFragment) : suspend (CoroutineScope) -> List<BloodStatusBean> {
    // This calls getBloodPressureStatus where HomeStatusFetcher calls the sugar one, and the
    // unchecked cast checks only the List type, not its elements.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = loadHomeBloodPressureStatus(fragment) as List<BloodStatusBean>
}
