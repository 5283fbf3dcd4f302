package app.login

import cache.NetworkHelper
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.LoginResponse

/**
 * The code login's answer handler, which ApiCall runs on a successful answer only: the user is
 * stored as NetworkHelper.loginByMobile stores it; a failed answer stores nothing.
 */
class LoginErrorHandler(private val helper: NetworkHelper) : suspend (ApiResponse<LoginResponse>) -> Unit {
    override suspend fun invoke(response: ApiResponse<LoginResponse>) {
        // A success answer with null data saves nothing and raises no error. The false flag is
        // passed through unchanged.
        response.data?.let { helper.userDataStore.value.saveLoginResponse(it, false) }
    }
}
