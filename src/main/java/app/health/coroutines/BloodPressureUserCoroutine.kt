package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集用户数据流，每次更新交给 BloodPressureVipVisibilityCoroutine 处理。
 */
suspend fun loadBloodPressureUser(fragment: BloodPressureFragment) {
    (fragment.healthCalendar.value as UserDataStoreImpl).getUserFlow()
        .collectLatest(BloodPressureVipVisibilityCoroutine(fragment))
}
