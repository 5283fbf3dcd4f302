/*
 * Adapts each incoming value for a downstream collector, choosing the conversion by a fixed label:
 * label 0 passes values through, labels 1 to 5 each read a single preference key, and label 6
 * assembles a user record from several keys.
 */
package app.sync

import androidx.datastore.preferences.core.Preferences
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val downstream: FlowCollector<Any?>, private val label: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                downstream.emit(value)
            }
            1 -> {
                // Labels 1 to 6 cast the value to Preferences, so any other value type throws
                // ClassCastException; a missing key emits null.
                val preferences = value as Preferences
                downstream.emit(preferences[AppDataSourceImpl.exportCountKey])
            }
            2 -> {
                val preferences = value as Preferences
                downstream.emit(preferences[AppDataSourceImpl.deviceIdKey])
            }
            3 -> {
                val preferences = value as Preferences
                downstream.emit(preferences[UserDataStoreImpl.isGuestKey])
            }
            4 -> {
                val preferences = value as Preferences
                downstream.emit(preferences[UserDataStoreImpl.isVipKey])
            }
            5 -> {
                val preferences = value as Preferences
                downstream.emit(preferences[UserDataStoreImpl.tokenKey])
            }
            6 -> {
                val preferences = value as Preferences
                val userId = preferences[UserDataStoreImpl.userIdKey]
                // Without a stored user id no record is built and null is emitted; with one,
                // absent fields fall back to empty strings, false or 0, so storing only id and
                // nickname gives a record with an empty mobile and is_vip false.
                val userInfo = userId?.let {
                    UserInfoResponse(
                        id = it,
                        head_img_url = preferences[UserDataStoreImpl.headImgUrlKey] ?: "",
                        nickname = preferences[UserDataStoreImpl.nicknameKey] ?: "",
                        mobile = preferences[UserDataStoreImpl.mobileKey] ?: "",
                        expire_time = preferences[UserDataStoreImpl.expireTimeKey] ?: "",
                        is_vip = preferences[UserDataStoreImpl.isVipKey] ?: false,
                        is_give = preferences[UserDataStoreImpl.isGiveKey] ?: 0

                    )
                }
                downstream.emit(userInfo)
            }
            else -> {
                // Unknown labels forward only non-null values; a null is dropped without any
                // emission.
                value?.let {
                    downstream.emit(value)
                }
            }
        }
    }
}
