package app.health.coroutine

import api.ApiCall
import app.health.user.UserInfoHandlers
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

internal class LoadUserInfoTask(
    private val model: UserInfoViewModel,
) {
    suspend fun run() = with(model.userInfoDeps.value) {
        // Only this user task supplies an error callback, handleLoadError, for a failed load.
        ApiCall.call(apiCall(), { loadUserInfo() }, { handleLoadError() }, UserInfoHandlers.load)
    }
}
