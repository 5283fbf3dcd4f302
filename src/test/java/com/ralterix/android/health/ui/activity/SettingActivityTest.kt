/*
 * Checks that logout and exit each ask for confirmation, and that confirming finishes the page.
 * The stored user is then a new tourist with a different id and a 游客 nickname. Cancelling the
 * dialog keeps the logged-in user. leaveBy holds the shared steps for both buttons.
 */
package com.ralterix.android.health.ui.activity

import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.repository.datastore.UserDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingActivityTest {
    @Before fun setUp() { AppTestSupport.start() }
    @After fun tearDown() = AppTestSupport.stop()

    /**
     * Looks the store up on each use, so it always comes from the Koin context of the running
     * test.
     */
    private val store get() = GlobalContext.get().get<UserDataStore>()

    private fun leaveBy(button: String) {
        val user = AppTestSupport.login()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        click(activity, button)
        // Exactly one confirmation dialog must appear before anything is changed.
        assertEquals(1, AppTestSupport.shownDialogs().size)
        click(activity, "tv_dialog_confirm")
        waitFor { activity.isFinishing }
        val now = runBlocking { store.getUserFlow().first() }!!
        assertTrue(store.isGuest())
        // A different id shows the old account was replaced by a new tourist, not just marked as
        // guest.
        assertNotEquals(user.id, now.id)
        assertTrue(now.nickname.startsWith("游客"))
    }

    @Test
    fun logoutAfterConfirmGoesOnAsTourist() = leaveBy("tv_logout")

    @Test
    fun exitAfterConfirmGoesOnAsTourist() = leaveBy("tv_exit")

    @Test
    fun cancelKeepsTheLogin() {
        AppTestSupport.login()
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        click(activity, "tv_logout")
        click(activity, "tv_dialog_cancel")
        // Waits two seconds, so a late finish or logout would still show before the checks.
        AppTestSupport.idle(2000)
        assertFalse(activity.isFinishing)
        assertFalse(store.isGuest())
    }
}
