package app.user.remote

import api.ApiCall
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.BodyDataResponse
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.service.UserService
import org.koin.core.component.KoinComponent

/** User repository: account data, body data, articles, VIP products, orders and feedback. */
class DataRepository : KoinComponent {
    /**
     * The index picks what is resolved: 0 the service, 1 the user store, 2 ApiCall, matching the
     * casts below. Koin must be running at first read.
     */
    private val serviceLazy = lazy(ServiceProvider(this, 0))
    private val userDataStoreLazy = lazy(ServiceProvider(this, 1))
    private val apiCallLazy = lazy(ServiceProvider(this, 2))

    /**
     * A wrong index fails here with ClassCastException on first use, not at construction.
     */
    val service: UserService get() = serviceLazy.value as UserService
    val userDataStore: UserDataStore get() = userDataStoreLazy.value as UserDataStore

    /**
     * Every call returns the same lazily resolved instance.
     */
    fun apiCall(): ApiCall = apiCallLazy.value as ApiCall

    /** The body measurements the server holds for the user (the body-data page refreshes from it). */
    @Suppress("UNCHECKED_CAST")
    suspend fun refreshUserInfo(): ApiResponse<BodyDataResponse> = BodyDataFn(this)() as ApiResponse<BodyDataResponse>

    /** Stores the body measurements in [map] (server keys height, weight, chest_w, hip_w, thigh_w, leg_w). */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateBodyMetrics(map: HashMap<String, String>): ApiResponse<Any> =
        SaveBodyDataFn(this, HashMap<String, Any>(map))() as ApiResponse<Any>

    /** The account's current state (VIP, expiry), also written to the stored user. */
    suspend fun getuserinfo(): Result<UserInfoResponse> =
        (apiCallLazy.value as ApiCall).execute({ service.getUserInfo() }, { SaveUserInfoFn(this)(it) }, "getuserinfo")
}
