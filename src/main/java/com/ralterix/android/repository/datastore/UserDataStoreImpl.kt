package com.ralterix.android.repository.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class UserDataStoreImpl(context: Context) : UserDataStore {
    private val dataStore: DataStore<Preferences> = context.userDataStore

    companion object {
        /**
         * Separate file from the app store, so clear() wipes only user fields.
         */
        private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(
            name = "com.cssq.dataStore.userDataStore"
        )
        val userIdKey = PreferencesKeys.intKey("userId")
        val tokenKey = PreferencesKeys.stringKey("token")
        val nicknameKey = PreferencesKeys.stringKey("nickname")
        val isGuestKey = PreferencesKeys.booleanKey("isGuest")
        val mobileKey = PreferencesKeys.stringKey("mobile")
        val headImgUrlKey = PreferencesKeys.stringKey("head_img_url")
        val isBindWechatKey = PreferencesKeys.booleanKey("is_bind_wechat")
        val loginTypeKey = PreferencesKeys.intKey("login_type")
        val expireTimeKey = PreferencesKeys.stringKey("expire_time")
        val isVipKey = PreferencesKeys.booleanKey("is_vip")
        val isGiveKey = PreferencesKeys.intKey("is_give")
    }

    /**
     * The edit block comes from loginResponseEdit, with isVip stored alongside the response
     * fields.
     */
    override suspend fun saveLoginResponse(loginResponse: LoginResponse, isVip: Boolean) {
        dataStore.edit(loginResponse.loginResponseEdit(isVip))
    }

    override suspend fun clear() {
        // Removes every key in this store, including the token and VIP flag.
        dataStore.edit { it.clear() }
    }

    /**
     * Emits again on each change to the store, mapped through toLoginResponse.
     */
    override fun getUserFlow(): Flow<LoginResponse?> = dataStore.data
        .map { it.toLoginResponse() }

    /**
     * Blocking read, so not for the main thread; an absent key counts as not a guest.
     */
    override fun isGuest(): Boolean = runBlocking {
        dataStore.data.first()[isGuestKey] ?: false
    }

    /**
     * Same blocking read as isGuest; an absent key means not VIP.
     */
    override fun isVip(): Boolean = runBlocking {
        dataStore.data.first()[isVipKey] ?: false
    }

}
