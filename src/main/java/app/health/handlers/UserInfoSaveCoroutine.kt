/*
 * Runs SettingUserInfoLambda for one emitted user, which may be null, on the Main dispatcher,
 * suspending until it finishes.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun userInfoSaveCoroutine(
    activity: SettingActivity,
    userInfo: LoginResponse?
) {
    withContext(Dispatchers.Main) {
        SettingUserInfoLambda(activity, userInfo, null).invokeSuspend(Unit)
    }
}
