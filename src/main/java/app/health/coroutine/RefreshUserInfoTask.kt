package app.health.coroutine

import api.ApiCall
import app.health.user.UserInfoHandlers
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import kotlin.coroutines.Continuation

internal class RefreshUserInfoTask(
    private val model: UserInfoViewModel,
) {
    /**
     * Refresh shares the load path but has no error callback.
     */
    suspend fun run() = with(model.userInfoDeps.value) {
        ApiCall.call(apiCall(), { refreshUserInfo() }, null, UserInfoHandlers.refresh)
    }

    /** The form the body-data page calls it in (a continuation it does not use), then [invoke]. */
    constructor(model: UserInfoViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(model)

    suspend operator fun invoke() = run()
}
