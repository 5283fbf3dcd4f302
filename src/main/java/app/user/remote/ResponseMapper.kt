/*
 * Casts an untyped API response to a model type chosen by an integer index fixed at construction.
 * The companion holds one shared instance for each index in use.
 */
package app.user.remote

import com.ralterix.android.repository.network.api.model.BodyDataResponse
import com.ralterix.android.repository.network.api.model.DiscoverResponse
import com.ralterix.android.repository.network.api.model.PayResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.model.VipPayResponse
import com.ralterix.android.repository.network.api.model.VipResponse

// Identity mappers: each one checks the response type and returns it unchanged.
class ResponseMapper(private val index: Int) :
    Function1<Any, Any> {

    companion object {
        val discoverMapper = ResponseMapper(1)
        val userInfoMapper = ResponseMapper(2)
        val bodyDataMapper = ResponseMapper(3)
        val vipMapper = ResponseMapper(4)
        val vipPayMapper = ResponseMapper(5)
        val payMapper = ResponseMapper(6)
        /**
         * identityMapper and fallbackMapper both reach the else branch, so they behave the same.
         */
        val identityMapper = ResponseMapper(0)
        val fallbackMapper = ResponseMapper(7)
    }

    /**
     * Indexes 1 to 6 cast to their response model and throw ClassCastException if the value is
     * another type. Index 0, index 7 and any other index return the value unchecked.
     */
    override fun invoke(apiResponse: Any): Any {
        return when (index) {
            1 -> apiResponse as DiscoverResponse
            2 -> apiResponse as UserInfoResponse
            3 -> apiResponse as BodyDataResponse
            4 -> apiResponse as VipResponse
            5 -> apiResponse as VipPayResponse
            6 -> apiResponse as PayResponse
            else -> apiResponse
        }
    }
}
