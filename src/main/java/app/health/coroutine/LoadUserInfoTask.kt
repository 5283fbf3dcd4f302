package app.health.coroutine

import com.ralterix.android.health.veiwmodel.UserInfoViewModel

internal class LoadUserInfoTask(
    private val model: UserInfoViewModel,
) {
    /** Loads the account's user info; the repository stores it on success. */
    suspend fun run() = model.userInfoDeps.value.getuserinfo()
}
