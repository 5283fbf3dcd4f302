/*
 * Runs the VIP block on Dispatchers.Main for each emitted user value, null included. emit waits
 * for that block to finish, so the next value is not delivered until the UI update ends.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class UserInfoCollector(val fragment: KSBloodPressureFragment) :
    FlowCollector<LoginResponse?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: LoginResponse?) {
        withContext(
            Dispatchers.Main,
            KSBloodPressureVipCoroutine(value, fragment, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
