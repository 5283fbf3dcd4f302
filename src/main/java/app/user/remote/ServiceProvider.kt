/*
 * Looks up one Koin-managed object each time it is invoked, through the given Koin component,
 * rather than at construction.
 */
package app.user.remote

import com.ralterix.android.repository.network.api.service.UserService

import com.ralterix.android.repository.datastore.UserDataStore

import api.ApiCall

import org.koin.core.component.KoinComponent

// Resolves a dependency from Koin, selected by index.
class ServiceProvider(
    private val koinScope: KoinComponent,
    private val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Index 0 gives UserService, 1 gives UserDataStore, and any other value gives ApiCall.
        // Koin's get throws if no definition exists.
        return when (index) {
            0 -> koinScope.getKoin().get<UserService>()
            1 -> koinScope.getKoin().get<UserDataStore>()
            else -> koinScope.getKoin().get<ApiCall>()
        }
    }
}
