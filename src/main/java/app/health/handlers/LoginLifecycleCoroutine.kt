package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.health.ui.activity.LoginActivity
import com.ralterix.android.health.veiwmodel.LoginUiState
import com.ralterix.android.health.veiwmodel.LoginViewModel
import toast.ToastHelper

/** The job LoginActivity launches; the trailing continuation slot is unused. */
class LoginLifecycleCoroutine(
    private val activity: LoginActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loginLifecycleCoroutine()
}


/** While the screen exists, a refused login (a wrong code, a failed request) is shown as a toast; WeChat's answers are handled too. */
suspend fun LoginActivity.loginLifecycleCoroutine(): Unit = repeatOnLifecycle(Lifecycle.State.CREATED) {
    launch { 观察LoginFlow(this@loginLifecycleCoroutine).execute() }
    (binding.value as LoginViewModel).uiState.collect {
        if (it is LoginUiState.Error) ToastHelper.show(this@loginLifecycleCoroutine, it.message ?: "")
    }
}
