package app.startup.data

import com.ralterix.android.repository.datastore.UserDataStore
import kotlinx.coroutines.flow.first
import org.koin.core.scope.Scope

/**
 * Suspends until the user store emits once, then returns the token of that first value.
 */
suspend fun loadUserData(koin: Scope): Any? {
    val dataSource = koin.get<UserDataStore>()
    return dataSource.getUserFlow().first()?.token
}
