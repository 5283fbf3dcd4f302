package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.BloodStatusBean
import kotlinx.coroutines.CoroutineScope

/** The pressure page's status tables as its status-list click reads them (the block it hands runBlocking). */
class UserRepository(private val fragment: BloodPressureFragment) :
    suspend (CoroutineScope) -> List<BloodStatusBean> {
    /**
     * The pressure page runs this through runBlocking, so the clicking thread waits for the data
     * store read. The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): List<BloodStatusBean> =
        fragment.dataStore.getBloodPressureStatus()
}

/** The stored guest flag as a property, as the pressure page's click handler reads it. */
val UserDataStoreImpl.isGuest: Boolean
    get() = isGuest()
