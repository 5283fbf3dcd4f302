/*
 * Maps a LoginResponse to and from DataStore preferences. loginResponseEdit returns the block that
 * SaveLoginPreferences builds, for one DataStore edit to run. toLoginResponse rebuilds the user
 * from the keys held on UserDataStoreImpl.
 */
package com.ralterix.android.repository.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.datastore.SaveLoginPreferences
import com.ralterix.android.repository.network.api.model.LoginResponse

/** The edit block that writes a whole login response in one DataStore edit. */
@Suppress("UNCHECKED_CAST")
fun LoginResponse.loginResponseEdit(flag: Boolean): suspend (MutablePreferences) -> Unit =
    SaveLoginPreferences(this, flag, null) as suspend (MutablePreferences) -> Unit

/** The stored user, or null when nobody has logged in. */
fun Preferences.toLoginResponse(): LoginResponse? {
    // The user id key alone decides whether a user exists; without it, any other stored keys are
    // ignored.
    val id = this[UserDataStoreImpl.userIdKey] ?: return null
    // Each missing key falls back to an empty string, false or 0, so a partly written record still
    // yields a full response.
    return LoginResponse(
        id = id,
        head_img_url = this[UserDataStoreImpl.headImgUrlKey] ?: "",
        nickname = this[UserDataStoreImpl.nicknameKey] ?: "",
        mobile = this[UserDataStoreImpl.mobileKey] ?: "",
        is_bind_wechat = this[UserDataStoreImpl.isBindWechatKey] ?: false,
        login_type = this[UserDataStoreImpl.loginTypeKey] ?: 0,
        token = this[UserDataStoreImpl.tokenKey] ?: "",
        expire_time = this[UserDataStoreImpl.expireTimeKey] ?: "",
        is_vip = this[UserDataStoreImpl.isVipKey] ?: false
    )
}
