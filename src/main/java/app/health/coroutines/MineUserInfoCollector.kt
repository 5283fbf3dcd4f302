/*
 * Runs UserInfoUpdater on the Main dispatcher with the user, which may be null, and the fragment.
 * The call returns only after the update finishes.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.MineFragment
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MineUserInfoCollector(private val fragment: MineFragment) {

    @Suppress("UNCHECKED_CAST")
    suspend fun collect(userInfo: LoginResponse?) {
        // The unchecked cast throws ClassCastException at runtime if UserInfoUpdater is not a
        // suspend CoroutineScope block.
        withContext(Dispatchers.Main, UserInfoUpdater(userInfo, fragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
