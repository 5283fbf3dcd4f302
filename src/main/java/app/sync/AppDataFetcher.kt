/*
 * Resolves the app data source from the global Koin container and returns its device id, creating
 * one if none exists yet.
 */
package app.sync

import com.ralterix.android.repository.datastore.AppDataSource
import com.ralterix.android.repository.datastore.AppDataSourceImpl
import org.koin.core.context.GlobalContext

suspend fun appDataFetcher(): Any? = AppDataFetcher.fetch()

object AppDataFetcher {
    suspend fun fetch(): Any? {
        return (GlobalContext.get().get<AppDataSource>() as AppDataSourceImpl).getOrCreateDeviceId()
    }
}
