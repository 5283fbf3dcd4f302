package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl

class KsUserDataLoader(private val fragment: KSBloodPressureFragment) {
    /**
     * collect suspends for as long as the user flow keeps emitting, so this call may not return.
     */
    suspend operator fun invoke() {
        (fragment.recordLazy.value as UserDataStoreImpl).getUserFlow().collect(UserInfoCollector(fragment))
    }
}
