package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HistoryFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集用户信息
 */
suspend fun collectHistoryUserData(fragment: HistoryFragment) {
    (fragment.userDataStore as UserDataStoreImpl).getUserFlow().collectLatest(
            HistoryUserInfoCollector(fragment)
    )
}
