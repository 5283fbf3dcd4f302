package app.health.coroutine

import app.health.login.LoginHandlers
import api.ApiCall
import com.ralterix.android.health.veiwmodel.LoginViewModel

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
