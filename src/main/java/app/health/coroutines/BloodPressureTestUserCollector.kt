package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureTestFragment
import com.ralterix.android.repository.datastore.toUserInfo
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each user emission is applied on the main dispatcher, because the updater changes the fragment's
 * views.
 */
class BloodPressureTestUserCollector(private val fragment: BloodPressureTestFragment) {

    suspend fun collect(userInfo: UserInfoResponse) {
        withContext(Dispatchers.Main, BloodPressureTestUserUpdater(userInfo, fragment))
    }

    /** The stored user as the user flow hands it: passed on as the user info the ad slot reads. */
    suspend fun collect(user: LoginResponse?) {
        if (user == null) return
        collect(user.toUserInfo())
    }
}
