package app.health.coroutine

import app.health.login.LoginHandlers
import api.ApiCall
import com.ralterix.android.health.veiwmodel.LoginViewModel
import cache.NetworkHelper
import com.ralterix.android.repository.network.api.ApiResponse

internal class LoginRequestTask(
    private val model: LoginViewModel,
    private val account: String,
) {
    /**
     * Runs inside the login dependencies, so requestLogin receives them as this; no error handler
     * is passed.
     */
    suspend fun run() = with(model.loginDeps.value) {
        ApiCall.call(apiCall.value, { requestLogin(this, account) }, null, LoginHandlers.request)
    }
}

/** Asks the server to send a login code to [phone] (the code login's first step). */
suspend fun requestLogin(helper: NetworkHelper, phone: String): ApiResponse<Any> = helper.loginService.value.sendVerifyCode(phone)
