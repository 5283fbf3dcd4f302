/*
 * Collects the stored user flow and pushes each emitted user into the blood pressure and sugar
 * page. collectLatest cancels an update still running when a newer user arrives. The class lets
 * this collection be launched as a suspend block on a scope.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 收集用户信息并更新血压血糖页面
 */
internal suspend fun loadBloodPressureSugar(fragment: BloodPressureSugarFragment) {
    (fragment.dataViewModel.value as UserDataStoreImpl).getUserFlow().collectLatest { userInfo ->
        collectUserInfo(userInfo, fragment)
    }
}

/** The user collection as BloodPressureSugarFragment.initView launches it: (fragment, no continuation). */
class BloodPressureSugarLoadCoroutine(private val fragment: BloodPressureSugarFragment, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the user flow keeps emitting, so cancelling the launching scope is
     * what ends it.
     */
    override suspend fun invoke(scope: CoroutineScope) = loadBloodPressureSugar(fragment)
}
