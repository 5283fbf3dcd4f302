package app.health.coroutines

import androidx.lifecycle.viewModelScope
import app.health.coroutine.CountdownTask
import app.health.coroutine.LoginRequestTask
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.repository.Result
import kotlinx.coroutines.launch

/*
 * The login view model's calls under the names the login page's send-code handler uses.
 */

/** Asks the server to send a login code to [phone]. */
suspend fun LoginViewModel.requestCode(phone: String): Result<Any> = LoginRequestTask(this, phone).run()

/** Logs in with [phone] and the [code] the server sent (the stored user is saved on success). */
suspend fun LoginViewModel.requestLogin(phone: String, code: String): Result<Any> = loginDeps.value.loginByMobile(phone, code)

/** Counts the 60 seconds until another code may be asked for (uiEvents: CountdownTick, then LoginSucceeded). */
fun LoginViewModel.startCountDownTimer() {
    // Inside launch, this is the coroutine scope, so the view model is named explicitly. The
    // countdown stops when the view model is cleared.
    viewModelScope.launch { CountdownTask(this@startCountDownTimer).run() }
}

/** The failure's message (a refused call's is the server's msg), under the name the handler reads. */
val Throwable.errorMsg: String?
    get() = message
