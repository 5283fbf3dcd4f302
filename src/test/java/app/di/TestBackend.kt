package app.di

import android.app.Application
import app.feature.featureModule
import app.startup.data.DataSourceFactory
import cache.NetworkHelper
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.datastore.UserDataStore
import config.ChannelHolder
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import server.HealthServer
import java.io.File
import java.util.Properties

/**
 * Starts the backend stand-in on a free port and Koin with the app's network modules, "host"
 * pointing at the stand-in; the stored user is cleared. [stop] ends both after the test.
 */
object TestBackend {
    fun start(context: Application): HealthServer {
        // project.properties is read from the app's assets and also given to the server, so both
        // sides work from the same values.
        val project = Properties().apply { context.assets.open("project.properties").reader().use { load(it) } }
        // Port 0 asks for a free port, so tests do not clash over one; the address actually bound
        // comes back from url().
        val server = HealthServer(0, File("stubs/server"), project).start()
        startKoin {
            androidContext(context)
            androidFileProperties("host.properties")
            androidFileProperties("project.properties")
            // Set after the file properties, so this "host" replaces the one loaded from
            // host.properties.
            properties(mapOf("host" to server.url()))
            modules(featureModule, module {
                single<Interceptor>(definition = DataSourceFactory)
                single<ChannelHolder> { object : ChannelHolder { override fun getChannel() = "test" } }
            })
        }
        // The DataStore lives on disk beyond one test, so a user left by an earlier test is
        // removed before this one begins.
        runBlocking { GlobalContext.get().get<UserDataStore>().clear() }
        return server
    }

    /** Registers this device as a tourist and stores the answer, as the app's VIP refresh does. */
    fun loginTourist() = runBlocking {
        // The cast fails the calling test if the server refuses the registration.
        val login = (GlobalContext.get().get<NetworkHelper>().fetchUserInfo() as Result.Success).data
        GlobalContext.get().get<UserDataStore>().saveLoginResponse(login, true)
        login
    }

    /** Clears the stored user (the DataStore outlives the test), then stopKoin() and the server. */
    fun stop(server: HealthServer) {
        runBlocking { GlobalContext.get().get<UserDataStore>().clear() }
        stopKoin()
        server.stop()
    }
}
