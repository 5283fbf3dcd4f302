/*
 * Runs KSBloodSugarVipCoroutine on Dispatchers.Main for the given user info, which may be null.
 * The caller suspends until that main-thread work is done.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserInfoHandler(
    private val fragment: KSBloodSugarFragment
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(userInfo: LoginResponse?): Unit {
        val dispatcher = Dispatchers.Main
        withContext(
            dispatcher,
            KSBloodSugarVipCoroutine(userInfo, fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
