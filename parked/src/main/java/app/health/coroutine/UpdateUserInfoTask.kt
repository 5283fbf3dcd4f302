/*
 * Updates only the user's name and avatar through ApiCall. No error lambda is passed, and the
 * update handlers are used.
 */
package app.health.coroutine

import api.ApiCall
import app.health.user.UserInfoHandlers
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

internal class UpdateUserInfoTask(
    private val model: UserInfoViewModel,
    private val name: String,
    private val avatar: String,
) {
    suspend fun run() = with(model.userInfoDeps.value) {
        // Unlike the phone-aware task, updateUserInfo receives no receiver argument.
        ApiCall.call(apiCall(), { updateUserInfo(name, avatar) }, null, UserInfoHandlers.update)
    }
}
