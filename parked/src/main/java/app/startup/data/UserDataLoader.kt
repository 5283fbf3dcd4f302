package app.startup.data

import datastore.UserDataStore
import kotlinx.coroutines.flow.first
import org.koin.core.scope.Scope

/**
 * Suspends until the user store emits once, then returns only that first value.
 */
suspend fun loadUserData(koin: Scope): Any? {
    val dataSource = koin.get<UserDataStore>()
    return dataSource.data.first()
}
