package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集用户信息并更新血压血糖页面
 */
internal suspend fun loadBloodPressureSugar(fragment: BloodPressureSugarFragment) {
    (fragment.dataViewModel.value as UserDataStoreImpl).getUserFlow().collectLatest { userInfo ->
        collectUserInfo(userInfo, fragment)
    }
}
