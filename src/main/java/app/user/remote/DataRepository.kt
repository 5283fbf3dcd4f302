package app.user.remote

import api.ApiCall
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.service.UserService
import org.koin.core.component.KoinComponent

/** User repository: account data, body data, articles, VIP products, orders and feedback. */
class DataRepository : KoinComponent {
    private val serviceLazy = lazy(ServiceProvider(this, 0))
    private val userDataStoreLazy = lazy(ServiceProvider(this, 1))
    private val apiCallLazy = lazy(ServiceProvider(this, 2))

    val service: UserService get() = serviceLazy.value as UserService
    val userDataStore: UserDataStore get() = userDataStoreLazy.value as UserDataStore

    /** The account's current state (VIP, expiry), also written to the stored user. */
    suspend fun getuserinfo(): Result<UserInfoResponse> =
        (apiCallLazy.value as ApiCall).execute({ service.getUserInfo() }, { SaveUserInfoFn(this)(it) }, "getuserinfo")
}
