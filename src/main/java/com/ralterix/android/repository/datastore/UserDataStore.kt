/*
 * Stored login state: a login response is saved with a VIP flag, user info is saved, and the state
 * can be cleared. getUserFlow streams the stored user, and isGuest decides HomeFragment's
 * login-or-VIP entry.
 */
package com.ralterix.android.repository.datastore

import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.flow.Flow

interface UserDataStore {
    suspend fun saveLoginResponse(loginResponse: LoginResponse, isVip: Boolean)

    suspend fun clear()

    suspend fun saveUserInfo(userInfo: UserInfoResponse?)

    fun getUserFlow(): Flow<LoginResponse?>

    fun isGuest(): Boolean

    fun isVip(): Boolean
}
