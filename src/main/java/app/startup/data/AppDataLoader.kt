/*
 * Gets AppDataSource from the Koin scope and returns getOrCreateDeviceId's result.
 */
package app.startup.data

import com.ralterix.android.repository.datastore.AppDataSource
import org.koin.core.scope.Scope

suspend fun loadAppData(koin: Scope): Any? {
    val dataSource = koin.get<AppDataSource>()
    return dataSource.getOrCreateDeviceId()
}
