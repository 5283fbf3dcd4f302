/*
 * Sends the login submission for one account through ApiCall, with a login-specific error handler
 * and the LoginHandlers.submit handler set.
 */
package app.health.coroutine

import app.health.login.LoginHandlers
import api.ApiCall
import com.ralterix.android.health.veiwmodel.LoginViewModel

internal class LoginWithErrorTask(
    private val model: LoginViewModel,
    private val account: String,
) {
    suspend fun run() = with(model.loginDeps.value) {
        // This is the only task here that passes an error lambda to ApiCall. The task classes
        // after it pass null in that slot.
        ApiCall.call(apiCall.value, { submitLogin(this, account) }, { handleLoginError(this) }, LoginHandlers.submit)
    }
}
