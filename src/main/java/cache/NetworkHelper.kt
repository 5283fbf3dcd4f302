package cache

import api.ApiCall
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.service.LoginService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Login repository: a successful phone or WeChat login is stored, so later calls carry its token. */
class NetworkHelper : KoinComponent {
    /**
     * These are lazy, so Koin resolves each one only on first use.
     */
    val loginService: Lazy<LoginService> = inject()
    val userDataStore: Lazy<UserDataStore> = inject()
    val apiCall: Lazy<ApiCall> = inject()

    /**
     * There is no success action, so sending a code stores nothing.
     */
    suspend fun sendVerifyCode(phone: String): Result<Any?> =
        apiCall.value.execute({ loginService.value.sendVerifyCode(phone) }, null, "sendVerifyCode")

    /**
     * Saved with isGuest false, as a non-guest login; the same applies to WeChat.
     */
    suspend fun loginByMobile(phone: String, code: String): Result<LoginResponse> =
        apiCall.value.execute({ loginService.value.doRegisterByMobile(phone, code) }, { save(it.data, false) }, "loginByMobile")

    suspend fun loginByWechat(code: String): Result<LoginResponse> =
        apiCall.value.execute({ loginService.value.doRegisterByWechat(code) }, { save(it.data, false) }, "loginByWechat")

    /** Registers this device as a tourist (no token needed); the caller stores the answer. */
    suspend fun fetchUserInfo(): Result<LoginResponse> =
        apiCall.value.execute({ loginService.value.doRegisterTourist(HashMap()) }, null, "fetchUserInfo")

    /**
     * A response without data is skipped, so a null body never reaches the data store.
     */
    private suspend fun save(login: LoginResponse?, isGuest: Boolean) {
        if (login != null) userDataStore.value.saveLoginResponse(login, isGuest)
    }
}
