package cache

import android.app.Application
import app.di.TestBackend
import app.user.remote.DataRepository
import com.ralterix.android.repository.ApiException
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.datastore.UserDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.HealthServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkHelperTest {
    private lateinit var server: HealthServer
    private val helper get() = GlobalContext.get().get<NetworkHelper>()
    private val store get() = GlobalContext.get().get<UserDataStore>()

    @Before
    fun setUp() {
        server = TestBackend.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        TestBackend.stop(server)
    }

    /** Asks for a code and reads it from what the server printed. */
    private fun requestCode(phone: String): String {
        val console = ByteArrayOutputStream()
        val out = System.out
        // System.out is swapped only for this call and restored in finally, so a failed assertion
        // does not leave output captured.
        System.setOut(PrintStream(console, true))
        try {
            assertTrue(runBlocking { helper.sendVerifyCode(phone) } is Result.Success)
        } finally {
            System.setOut(out)
        }
        // Throws if no matching line was printed, which fails the test.
        return Regex("SMS code for $phone: (\\d+)").find(console.toString())!!.groupValues[1]
    }

    @Test
    fun loginWithThePrintedCodeIsStoredAndCarriesTheToken() = runBlocking {
        val code = requestCode("13800000001")
        val login = helper.loginByMobile("13800000001", code) as Result.Success
        val stored = store.getUserFlow().first()!!
        assertEquals(login.data.token, stored.token)
        assertFalse(store.isGuest())
        // the next call is signed with the stored token
        val info = GlobalContext.get().get<DataRepository>().getuserinfo() as Result.Success
        assertEquals("13800000001", info.data.mobile)
    }

    @Test
    fun loginWithAWrongCodeFailsAndStoresNothing() = runBlocking {
        val code = requestCode("13800000002")
        // Picks a six-digit code that always differs from the real one.
        val wrong = if (code == "000000") "000001" else "000000"
        val failure = helper.loginByMobile("13800000002", wrong) as Result.Failure
        assertEquals(1002, (failure.error as ApiException).code)
        assertNull(store.getUserFlow().first())
        // a used code does not work twice
        assertTrue(helper.loginByMobile("13800000002", code) is Result.Success)
        assertTrue(helper.loginByMobile("13800000002", code) is Result.Failure)
    }

    @Test
    fun wechatAndTouristLoginsAreKeptApart() = runBlocking {
        // fetchUserInfo alone stores nothing; TestBackend.loginTourist saves the answer in a
        // separate step.
        val tourist = (helper.fetchUserInfo() as Result.Success).data
        assertNull(store.getUserFlow().first())
        val wechat = (helper.loginByWechat("wx-code-1") as Result.Success).data
        assertFalse(store.isGuest())
        assertEquals(listOf(0, 2), listOf(tourist.login_type, wechat.login_type))
        assertTrue(tourist.id != wechat.id)
        // A repeated tourist fetch returns the same account, which the WeChat login did not
        // replace.
        assertEquals(tourist.id, (helper.fetchUserInfo() as Result.Success).data.id)
    }
}
