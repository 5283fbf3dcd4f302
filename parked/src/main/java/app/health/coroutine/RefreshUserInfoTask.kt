package app.health.coroutine

import api.ApiCall
import app.health.user.UserInfoHandlers
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

internal class RefreshUserInfoTask(
    private val model: UserInfoViewModel,
) {
    /**
     * Refresh shares the load path but has no error callback.
     */
    suspend fun run() = with(model.userInfoDeps.value) {
        ApiCall.call(apiCall(), { refreshUserInfo() }, null, UserInfoHandlers.refresh)
    }
}
