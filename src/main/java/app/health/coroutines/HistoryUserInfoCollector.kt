package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.datastore.toUserInfo
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the main dispatcher so the fragment can update its views no matter which thread emitted
 * the user info.
 */
internal suspend fun collectHistoryUserInfo(userInfo: UserInfoResponse, fragment: HistoryFragment) = withContext(Dispatchers.Main) {
    fragment.updateHistoryUserInfo(userInfo)
}

/**
 * The collector of the stored user that collectHistoryUserData hands to collectLatest: passes the
 * user on as the user info the VIP banner reads.
 */
class HistoryUserInfoCollector(private val fragment: HistoryFragment) : suspend (LoginResponse?) -> Unit {
    override suspend fun invoke(user: LoginResponse?) {
        if (user == null) return
        collectHistoryUserInfo(
            user.toUserInfo(),
            fragment
        )
    }
}
