package app.user.remote

import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.service.UserService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** User repository: account data, body data, articles, VIP products, orders and feedback. */
class DataRepository : KoinComponent {
    val service: UserService by lazy { get<UserService>() }
    val userDataStore: UserDataStore by lazy { get<UserDataStore>() }
}
