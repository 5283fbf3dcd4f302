/*
 * Runs when a login toast ends. Every code sets the WeChat login state flow back to IdleState, and
 * code 0, used after a successful login, also posts a BloodPressureSugarEvent and finishes the
 * page.
 */
package app.health.handlers

import event.BloodPressureSugarEvent
import app.health.util.IdleState
import com.ralterix.android.health.ui.activity.LoginActivity
import org.greenrobot.eventbus.EventBus

/**
 * 登录提示结束后的回调：重置微信登录状态；0 表示登录成功，发送事件并关闭页面
 *
 */
class LoginCallback(
    private val activity: LoginActivity,
    private val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                // The reset comes first, so the flow is idle before the event goes out and the
                // page closes.
                activity.viewModel.wxLoginHolder.value.stateFlow.value = IdleState.instance
                EventBus.getDefault().post(BloodPressureSugarEvent())
                activity.finish()
            }
            else -> {
                activity.viewModel.wxLoginHolder.value.stateFlow.value = IdleState.instance
            }
        }
    }
}
