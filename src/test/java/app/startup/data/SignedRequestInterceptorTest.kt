package app.startup.data

import android.app.Application
import api.ApiCall
import app.di.TestBackend
import com.ralterix.android.repository.ApiException
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.service.UserService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.HealthServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignedRequestInterceptorTest {
    private lateinit var server: HealthServer
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        server = TestBackend.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        TestBackend.stop(server)
    }

    private fun feedback() = runBlocking {
        koin.get<ApiCall>().execute({ koin.get<UserService>().feedback("很好用", "13800000003") }, null, "feedback")
    }

    /**
     * Reads the ApiException code of a Failure; a Success makes the cast throw.
     */
    private fun code(result: Result<*>) = ((result as Result.Failure).error as ApiException).code

    @Test
    fun aCallWithoutAValidTokenIsRefused() {
        // No user is stored yet, so the call goes out without a token and is refused with 401; a
        // stored but forged token gets 401 as well.
        assertEquals(401, code(feedback()))
        runBlocking { koin.get<UserDataStore>().saveLoginResponse(LoginResponse(id = 1, login_type = 1, token = "forged"), false) }
        assertEquals(401, code(feedback()))
        assertTrue(server.feedback.isEmpty())
    }

    @Test
    fun valuesAreEncryptedWithTheRequestKey() {
        TestBackend.loginTourist()
        assertTrue(feedback() is Result.Success)
        assertEquals("很好用", server.feedback.single()["content"])
        // signed with another key, the server cannot read the values
        koin.setProperty("requestKey", "AnotherRequestKy")
        assertEquals(400, code(feedback()))
        assertEquals(1, server.feedback.size)
    }
}
