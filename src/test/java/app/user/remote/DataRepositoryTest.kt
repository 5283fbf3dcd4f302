package app.user.remote

import android.app.Application
import app.di.TestBackend
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.ApiResponse
import com.ralterix.android.repository.network.api.model.AssetInfo
import com.ralterix.android.repository.network.api.model.PayResponse
import com.ralterix.android.repository.network.api.model.VipPayResponse
import com.ralterix.android.repository.network.api.model.VipResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class DataRepositoryTest {
    private lateinit var server: HealthServer

    @Before
    fun setUp() {
        server = TestBackend.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        TestBackend.stop(server)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(answer: Any?) = (answer as ApiResponse<T>).data!!

    @Test
    fun anOrderStaysUnpaidUntilThePaymentIsConfirmed() = runBlocking {
        TestBackend.loginTourist()
        val repository = GlobalContext.get().get<DataRepository>()
        val product = data<VipResponse>(VipListFn(repository, "2")()).list.first()
        val order = data<VipPayResponse>(OrderCreateFn(repository, product.id.toString(), "2")())
        // The payment string is expected to contain the order number of the order just created.
        assertTrue(data<PayResponse>(PaymentFn(repository, order.order_no, "2")()).payData!!.applyPayStr!!.contains(order.order_no))
        assertFalse((repository.getuserinfo() as Result.Success).data.is_vip)
        assertFalse(GlobalContext.get().get<UserDataStore>().isVip())

        server.confirmPayment(order.order_no)
        // After confirmation, getuserinfo reports VIP, and UserDataStore is expected to agree once
        // that call has returned.
        assertTrue((repository.getuserinfo() as Result.Success).data.is_vip)
        assertTrue(GlobalContext.get().get<UserDataStore>().isVip())
        assertEquals(1, data<AssetInfo>(AssetInfoFn(repository)()).is_ever_vip)
    }
}
