package app.health.coroutines

import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.network.api.model.UserInfoResponse

/**
 * Handles each user info value collected from the user flow.
 */
class UserInfoHandler(
    private val fragment: KSBloodSugarFragment
) {
    suspend operator fun invoke(userInfo: UserInfoResponse): Unit {
        // Switches to the main dispatcher because the VIP coroutine works on the fragment's views.
        val dispatcher = MainDispatchers.Main
        CoroutineBuilders.withContext(
            KSBloodSugarVipCoroutine(userInfo, fragment),
            dispatcher
        )
    }
}
