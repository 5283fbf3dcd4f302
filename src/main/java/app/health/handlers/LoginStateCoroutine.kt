package app.health.handlers

import com.ralterix.android.health.ui.activity.LoginActivity
import app.health.util.VipBenefitsEvent
import kotlinx.coroutines.flow.collectLatest

/**
 * 观察并处理登录状态变化
 *
 */
class 观察LoginFlow(private val activity: LoginActivity) {

    suspend fun execute() {
        // collectLatest cancels unfinished handling of a state when a newer state arrives.
        activity.viewModel.loginFlow.collectLatest {
            异步处理微信授权码并执行登录请求(activity).execute(it as VipBenefitsEvent)
        }
    }
}

/** The login page's WeChat-code handling ([观察LoginFlow]) as its launch block hands it to launch: the activity and no continuation. */
class LoginActionCoroutine(
    private val activity: LoginActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = 观察LoginFlow(activity).execute()
}
