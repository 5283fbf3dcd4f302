package app.health.coroutine

import api.ApiCall
import app.user.remote.DataRepository
import com.ralterix.android.repository.network.api.ApiResponse
import app.health.user.UserInfoHandlers
import com.ralterix.android.health.veiwmodel.UserInfoViewModel

internal class UpdateUserFieldsTask(
    private val model: UserInfoViewModel,
    private val phone: String,
    private val name: String,
    private val avatar: String,
) {
    suspend fun run() = with(model.userInfoDeps.value) {
        // The result of apiCall() is taken first, then passed with the dependencies into
        // updateUserFields.
        val predicate = apiCall()
        ApiCall.call(predicate, { updateUserFields(phone, name, avatar, this) }, null, UserInfoHandlers.updateFields)
    }
}

/** Changes the account's phone number, nickname and avatar url through [repository]. */
suspend fun updateUserFields(phone: String, name: String, avatar: String, repository: DataRepository): ApiResponse<Any> =
    repository.service.updateUserInfo(hashMapOf("mobile" to phone, "nickname" to name, "head_img_url" to avatar))
