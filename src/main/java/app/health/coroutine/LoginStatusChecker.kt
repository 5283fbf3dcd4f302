package app.health.coroutine

import com.ralterix.android.health.veiwmodel.LoginViewModel
import app.login.LoginOperation
import app.login.LoginStatusErrorHandler
import app.login.LoginStatusLambda

/**
 * Requests the login status together with an error handler.
 */
suspend fun LoginViewModel.loginStatusChecker() {
    // The error handler and the call lambda share the login dependency object taken from
    // loginDeps.value.
    with(loginDeps.value) {
        val operation = LoginOperation.LOGIN_STATUS
        apiCall.value.request(
            apiCallLambda = LoginStatusLambda(this),
            responseHandlerLambda = LoginStatusErrorHandler(this),
            operation = operation,
        )
    }
}
