/*
 * Passes each user emitted by the data store to userInfoSaveCoroutine; collectLatest cancels an
 * unfinished call when a newer user arrives.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.SettingActivity
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.collectLatest

suspend fun settingUserInfoCollector(activity: SettingActivity) {
    (activity.userDataStore.value as UserDataStoreImpl)
        .getUserFlow()
        .collectLatest { userInfo ->
            userInfoSaveCoroutine(activity, userInfo)
        }
}
