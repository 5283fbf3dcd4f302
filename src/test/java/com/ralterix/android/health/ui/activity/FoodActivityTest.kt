/*
 * Tests the food browser. It shows one tab per food type, and each tab is a FoodFragment with a
 * paged list. What tapping a food does depends on who is signed in. signIn must run before open(),
 * so the activity starts with that user already stored. page() picks the fragment that is resumed
 * and whose list is shown. names() returns an empty list while no such page exists, which lets
 * waitFor poll it safely during loading.
 */
package com.ralterix.android.health.ui.activity

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di.TestBackend
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.fragment.FoodFragment
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.api.service.LoginService
import com.ralterix.android.repository.network.api.service.UserService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FoodActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() {
        AppTestSupport.stop()
    }

    /** Signs in with WeChat (not a guest); for [vip], buys the monthly membership and refreshes the user. */
    private fun signIn(vip: Boolean) = runBlocking {
        // runBlocking lets this setup call the suspending Koin-provided services directly from the
        // test thread.
        val koin = GlobalContext.get()
        val store = koin.get<UserDataStore>()
        // The !! on data makes the test fail at once if the WeChat registration returns no body.
        store.saveLoginResponse(koin.get<LoginService>().doRegisterByWechat("wx-food").data!!, false)
        if (vip) {
            // The created order is paid on the test server, then the user info is fetched again,
            // so the stored user carries the membership.
            AppTestSupport.server.confirmPayment(koin.get<UserService>().orderCreate("1", "1").data!!.order_no)
            store.saveUserInfo(koin.get<UserService>().getUserInfo().data)
        }
    }

    private fun open(): FoodActivity {
        val activity = Robolectric.buildActivity(FoodActivity::class.java).setup().get()
        // Returns only once the first tab's list has items, so callers can tap or count rows
        // straight away.
        AppTestSupport.waitFor { names(activity).isNotEmpty() }
        return activity
    }

    /**
     * first{} throws when no fragment matches, for example before the pager has resumed one;
     * names() turns that into an empty list.
     */
    private fun page(activity: FoodActivity): FoodFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<FoodFragment>()
            .first { it.isResumed && it.mDataBinding.recyclerView.isShown }

    /**
     * runCatching covers both a missing page and an adapter that is not ready yet.
     */
    private fun names(activity: FoodActivity): List<String?> = runCatching {
        page(activity).getAdapter().data.map { it.name }
    }.getOrDefault(emptyList())

    private fun tapFirst(activity: FoodActivity) {
        val list: RecyclerView = page(activity).mDataBinding.recyclerView
        // The view holder is null until row 0 is laid out; open() has already waited for data, and
        // the !! fails the test otherwise.
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        AppTestSupport.idle()
    }

    @Test
    fun foodTypesAreTabsOfPagedListsAndAVipSeesTheDetail() {
        signIn(vip = true)
        val activity = open()
        val tabs = activity.mDataBinding.tabLayout
        assertEquals(listOf("谷薯类", "水果类"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTabTitle)!!.text.toString() })
        // A page holds 10 foods; scrolling to its end loads the other 2 of this type.
        assertEquals(listOf("米饭", "燕麦"), names(activity).take(2))
        // A page holds 10 items, so scrolling to position 10 reaches the list end and triggers the
        // next page, making 12.
        assertEquals(10, names(activity).size)
        page(activity).mDataBinding.recyclerView.scrollToPosition(10)
        AppTestSupport.waitFor { names(activity).size == 12 }
        assertEquals("糙米", names(activity).last())
        // Selecting the second tab shows that type's own list, which holds just two fruits.
        tabs.getTabAt(1)!!.select()
        AppTestSupport.waitFor { names(activity) == listOf("苹果", "葡萄") }
        // The selection restyles both tab titles.
        val colors = (0..1).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTabTitle)!!.currentTextColor }
        // After selection, the chosen tab's title uses the primary text color and the other tab's
        // title uses the divider color.
        assertEquals(listOf(R.color.common_text_primary, R.color.common_divider).map { ContextCompat.getColor(activity, it) }, colors)
        tapFirst(activity)
        val detail = AppTestSupport.followStarted(FoodDetailActivity::class.java)
        AppTestSupport.waitFor { detail.mDataBinding.tvName.text.toString() == "苹果" }
        assertEquals("苹果", detail.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("53千卡", detail.findViewById<TextView>(R.id.tv_condition)!!.text.toString())
        assertEquals("36", detail.mDataBinding.tvGi.text.toString())
        assertEquals("含果胶和维生素C。", detail.mDataBinding.tvNutritiveValue.text.toString())
    }

    @Test
    fun aGuestIsSentToLogin() {
        // A tourist is not a real account, so tapping a food opens the login page instead of the
        // detail.
        TestBackend.loginTourist()
        val activity = open()
        tapFirst(activity)
        AppTestSupport.followStarted(LoginActivity::class.java)
    }

    @Test
    fun aSignedInNonVipGetsThePayDialog() {
        signIn(vip = false)
        val activity = open()
        tapFirst(activity)
        val dialog = AppTestSupport.shownDialogs().single()
        assertNotNull(AppTestSupport.find(dialog.window!!.decorView, "pay_button"))
        // No activity was started: the non-member gets the pay dialog in place of the detail page.
        assertNull(shadowOf(AppTestSupport.app).nextStartedActivity)
    }
}
