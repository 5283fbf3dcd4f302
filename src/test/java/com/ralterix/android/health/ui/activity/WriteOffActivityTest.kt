/*
 * Logs a user in, confirms account deletion on the write-off screen and then checks both sides.
 * Locally, UserDataStore must fall back to a guest with a new id and an empty mobile number.
 * Remotely, the server must no longer accept the old token, which answerFor checks by sending the
 * user-info request with that token.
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WriteOffActivityTest {
    @Before fun setUp() { AppTestSupport.start() }
    @After fun tearDown() = AppTestSupport.stop()

    /** The code the stand-in answers the user-info request of [token] with. */
    private fun answerFor(token: String): String {
        val c = URL(AppTestSupport.server.url() + "user/getUserInfo").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", token)
        // The request body carries projectId and appClient read from the app's own
        // assets/project.properties, so it matches the request the app would send. The raw
        // response text is returned, and the caller only looks for "401" in it.
        val project = Properties().apply { AppTestSupport.app.assets.open("project.properties").use { load(it) } }
        c.outputStream.use { it.write("{\"projectId\":\"${project.getProperty("projectId")}\",\"appClient\":\"${project.getProperty("appClient")}\"}".toByteArray()) }
        return c.inputStream.reader().readText()
    }

    @Test
    fun confirmedWriteOffEndsTheSessionAndClearsTheUser() {
        val user = AppTestSupport.login()
        val activity = Robolectric.buildActivity(WriteOffActivity::class.java).setup().get()
        click(activity, "btnConfirm")
        // btnConfirm opens a dialog; the write-off only happens after its confirm button is
        // pressed.
        click(activity, "tv_dialog_confirm")
        waitFor { activity.isFinishing }
        val store = GlobalContext.get().get<UserDataStore>()
        // first() takes the user currently stored. The !! means a user record must still exist
        // after write-off: the guest that replaced the deleted user.
        val now = runBlocking { store.getUserFlow().first() }!!
        assertTrue(store.isGuest())
        assertNotEquals(user.id, now.id)
        assertEquals("", now.mobile)
        // The deleted user's token is now refused with a 401.
        assertTrue(answerFor(user.token).contains("401"))
    }
}
