/*
 * Saves an API response's data as user info in the repository's user data store.
 */
package app.user.remote

import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse

class SaveUserInfoFn(private val repository: DataRepository) {

    suspend operator fun invoke(response: ApiResponse<*>) {
        val store = repository.userDataStore
        // Null data is saved as null, and data of any other type throws ClassCastException.
        store.saveUserInfo(response.data as UserInfoResponse?)
    }
}
