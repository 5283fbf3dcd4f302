package com.ralterix.android.repository.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import app.datastore.ClearPreferences
import app.datastore.UserInfoEditor
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class UserDataStoreImpl(context: Context) : UserDataStore {
    val dataStore: DataStore<Preferences> = context.userDataStore

    companion object {
        /**
         * Separate file from the app store, so clear() wipes only user fields.
         */
        private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "com.cssq.dataStore.userDataStore"
        )
        @JvmField val userIdKey = intPreferencesKey("userId")
        @JvmField val tokenKey = stringPreferencesKey("token")
        @JvmField val nicknameKey = stringPreferencesKey("nickname")
        @JvmField val isGuestKey = booleanPreferencesKey("isGuest")
        @JvmField val mobileKey = stringPreferencesKey("mobile")
        @JvmField val headImgUrlKey = stringPreferencesKey("head_img_url")
        @JvmField val isBindWechatKey = booleanPreferencesKey("is_bind_wechat")
        @JvmField val loginTypeKey = intPreferencesKey("login_type")
        @JvmField val expireTimeKey = stringPreferencesKey("expire_time")
        @JvmField val isVipKey = booleanPreferencesKey("is_vip")
        @JvmField val isGiveKey = intPreferencesKey("is_give")
    }

    /**
     * The edit block comes from loginResponseEdit, with isVip stored alongside the response
     * fields.
     */
    override suspend fun saveLoginResponse(loginResponse: LoginResponse, isVip: Boolean) {
        dataStore.edit(loginResponse.loginResponseEdit(isVip))
    }

    /** Refreshes the id, expiry and VIP fields of the stored user; null changes nothing. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun saveUserInfo(userInfo: UserInfoResponse?) {
        if (userInfo == null) return
        dataStore.edit(UserInfoEditor(userInfo, null) as suspend (MutablePreferences) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun clear() {
        // Removes every key in this store, including the token and VIP flag.
        dataStore.edit(ClearPreferences(2, null) as suspend (MutablePreferences) -> Unit)
    }

    /**
     * Emits again on each change to the store, mapped through toLoginResponse.
     */
    override fun getUserFlow(): Flow<LoginResponse?> = dataStore.data
        .map { it.toLoginResponse() }

    /** The stored user as the account info (id, avatar, name, phone, expiry, VIP) the VIP entries read. */
    fun getUserInfoFlow(): Flow<UserInfoResponse?> = getUserFlow().map { it?.toUserInfo() }

    /**
     * Blocking read, so not for the main thread; with no user stored the device counts as a
     * guest (the callers send a guest to login).
     */
    override fun isGuest(): Boolean = runBlocking {
        dataStore.data.first()[isGuestKey] ?: true
    }

    /**
     * Same blocking read as isGuest; an absent key means not VIP.
     */
    override fun isVip(): Boolean = runBlocking {
        dataStore.data.first()[isVipKey] ?: false
    }

}

/** The stored user as the account info (id, avatar, name, phone, expiry, VIP) that the VIP entries read. */
fun LoginResponse.toUserInfo() = UserInfoResponse(id, head_img_url, nickname, mobile, expire_time, is_vip, 0)
