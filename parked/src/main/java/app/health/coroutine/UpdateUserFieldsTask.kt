/*
 * Updates the user's phone, name and avatar in one ApiCall request, using the user-info
 * dependencies and the updateFields handlers.
 */
package app.health.coroutine

import api.ApiCall
import app.health.user.UserInfoHandlers
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

internal class UpdateUserFieldsTask(
    private val model: UserInfoViewModel,
    private val phone: String,
    private val name: String,
    private val avatar: String,
) {
    suspend fun run() = with(model.userInfoDeps.value) {
        // Here apiCall is invoked as a function, not read through .value. Its result is taken
        // once, before the request lambda is built.
        val predicate = apiCall()
        ApiCall.call(predicate, { updateUserFields(phone, name, avatar, this) }, null, UserInfoHandlers.updateFields)
    }
}
