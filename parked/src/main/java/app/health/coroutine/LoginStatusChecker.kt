package app.health.coroutine

import com.ralterix.android.health.veiwmodel.LoginViewModel
import app.login.LoginOperation
import app.login.LoginStatusErrorHandler
import app.login.LoginStatusLambda

/**
 * Requests the login status together with an error handler.
 */
suspend fun LoginViewModel.loginStatusChecker(): Any? {
    // The error handler and the call lambda share the login dependency object taken from
    // loginDeps.value.
    return with(loginDeps.value) {
        val operation = LoginOperation.LOGIN_STATUS
        apiCall.value.execute({ LoginStatusLambda(this)() }, { LoginStatusErrorHandler(this)(it) }, operation)
    }
}
