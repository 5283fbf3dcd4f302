package app.sync

import app.datastore.PreferenceValueFlow
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

suspend fun userDataFetcher(): Any? = UserDataFetcher.fetch()

object UserDataFetcher {
    suspend fun fetch(): Any? {
        // Label 5 reads the token key and first() takes only the current snapshot.
        return PreferenceValueFlow((GlobalContext.get().get<UserDataStore>() as UserDataStoreImpl).dataStore.data, 5).first()
    }
}
