/*
 * Starts a settings action as a coroutine. Kind 2 runs the login sync in the login view model's
 * scope. Any other kind runs SettingVipRefresh.
 */
package app.health.handlers

import com.ralterix.android.health.veiwmodel.LoginViewModel
import androidx.lifecycle.viewModelScope
import com.ralterix.android.health.ui.activity.SettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingActionHandler(
    private val activity: SettingActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                (activity.loginViewModel.value as LoginViewModel).viewModelScope.launch {
                    LoginSyncTask(activity).sync()
                }
            }
            else -> {
                // This new IO scope is not tied to the activity or a view model, so closing them
                // does not cancel it.
                CoroutineScope(Dispatchers.IO).launch {
                    SettingVipRefresh(activity).run(this)
                }
            }
        }
    }
}
