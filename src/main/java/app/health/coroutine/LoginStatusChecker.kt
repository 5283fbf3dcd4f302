package app.health.coroutine

import com.ralterix.android.health.veiwmodel.LoginViewModel

/**
 * Ends the login on the server (logout and write-off); the caller then goes on as a tourist.
 */
suspend fun LoginViewModel.loginStatusChecker(): Any? {
    return with(loginDeps.value) {
        val operation = "LOGIN_STATUS"
        apiCall.value.execute({ loginService.value.logout() }, null, operation)
    }
}
