package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.repository.datastore.toUserInfo
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher because the fragment update touches views, while the user flow
 * may emit on another thread.
 */
internal suspend fun collectUserInfo(userInfo: UserInfoResponse, fragment: BloodPressureSugarFragment) = withContext(Dispatchers.Main) {
    fragment.updateBloodPressureSugarUserInfo(userInfo)
}

/** The stored user as the user info the VIP banner reads; no stored user changes nothing. */
internal suspend fun collectUserInfo(user: LoginResponse?, fragment: BloodPressureSugarFragment) {
    if (user == null) return
    collectUserInfo(
        user.toUserInfo(),
        fragment
    )
}
