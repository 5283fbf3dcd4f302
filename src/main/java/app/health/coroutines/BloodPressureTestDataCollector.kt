package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureTestFragment

class BloodPressureTestDataCollector(private val fragment: BloodPressureTestFragment) {

    /**
     * Suspends until the flow completes. The caller's scope must cancel it.
     */
    suspend fun collect() {
        fragment.userDataStore.getUserFlow().collect { userInfo ->
            BloodPressureTestUserCollector(fragment).collect(userInfo)
        }
    }
}
