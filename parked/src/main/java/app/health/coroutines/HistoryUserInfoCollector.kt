package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HistoryFragment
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
