package app.health.coroutines

import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored blood pressure status through the fragment's secondaryLazy store.
 */
class WhxmBloodPressureStatusFetcher(private val fragment: WhxmBloodPressureFragment) {
    suspend fun fetch(): Any? {
        // The cast throws if secondaryLazy holds any other store type.
        return (fragment.secondaryLazy.value as BloodPressureSuagrStatusStoreImpl).getBloodPressureStatus()
    }
}

/** The status table as WhxmBloodPressureClickHandler runs it (runBlocking) for the list dialog: the fetcher's list. */
class WhxmBloodPressureItemsCoroutine(private val fragment: WhxmBloodPressureFragment) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope) = WhxmBloodPressureStatusFetcher(fragment).fetch() as List<*>
}
