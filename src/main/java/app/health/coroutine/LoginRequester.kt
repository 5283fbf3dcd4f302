/*
 * Sends the login request for a user id and secret through loginDeps' api client, calling request
 * rather than execute, with LoginErrorHandler as the response handler and nothing returned.
 */
package app.health.coroutine

import com.ralterix.android.health.veiwmodel.LoginViewModel
import app.login.LoginErrorHandler
import app.login.LoginLambda
import app.login.LoginOperation

/**
 * Sends the login request together with an error handler.
 */
suspend fun LoginViewModel.loginRequester(userId: String, secret: String) {
    with(loginDeps.value) {
        val operation = LoginOperation.LOGIN
        apiCall.value.request(
            apiCallLambda = LoginLambda(this, userId, secret),
            responseHandlerLambda = LoginErrorHandler(this),
            operation = operation,
        )
    }
}
