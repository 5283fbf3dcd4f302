package app.login

import cache.NetworkHelper
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.LoginResponse

/** The code login's server call: the phone number [userId] with the SMS code [secret]. */
class LoginLambda(
    private val helper: NetworkHelper,
    private val userId: String,
    private val secret: String,
) : suspend () -> ApiResponse<LoginResponse> {
    /**
     * Each invoke sends one new doRegisterByMobile request with the number and code.
     */
    override suspend fun invoke(): ApiResponse<LoginResponse> = helper.loginService.value.doRegisterByMobile(userId, secret)
}
