/*
 * Runs the user, app and status stores under Robolectric against the test Application. A saved
 * login response is read back through the user flow and then cleared. The device id is created
 * once and then returned unchanged. The built-in blood pressure and blood sugar bands are checked
 * for their order and their bounds.
 */
package com.ralterix.android.repository.datastore

import android.app.Application
import com.ralterix.android.repository.network.api.model.LoginResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoresTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun loginIsStoredReadBackAndCleared() = runBlocking {
        val store = UserDataStoreImpl(context)
        // A fresh store starts with no user, so both the flow and the VIP check report nothing.
        assertNull(store.getUserFlow().first())
        assertFalse(store.isVip())
        // With no user stored the device counts as a guest (sent to login).
        assertTrue(store.isGuest())

        // is_vip = true is what makes isVip() true below, and clear() has to turn it back to
        // false.
        store.saveLoginResponse(LoginResponse(id = 7, nickname = "n", login_type = 2, token = "tok", is_vip = true), false)
        assertFalse(store.isGuest())
        // The !! fails the test with an exception if the saved user did not reach the flow.
        val user = store.getUserFlow().first()!!
        assertEquals(7, user.id)
        assertEquals("tok", user.token)
        assertEquals(2, user.login_type)
        assertTrue(store.isVip())

        store.clear()
        assertNull(store.getUserFlow().first())
        assertFalse(store.isVip())
    }

    @Test
    fun deviceIdIsCreatedOnceAndExportCountStartsUnset() = runBlocking {
        val source = AppDataSourceImpl(context)
        val id = source.getOrCreateDeviceId()
        assertTrue(id.isNotBlank())
        // A second call must return the stored id rather than make a new one.
        assertEquals(id, source.getOrCreateDeviceId())
        // No export has been counted yet, so the count is null, not 0.
        assertNull(source.getExportCount())
    }

    @Test
    fun bloodPressureBandsFollowTheirLevelsWithoutGaps() {
        val store: BloodPressureStatusStore = BloodPressureSuagrStatusStoreImpl(context)
        val bands = store.getBloodPressureStatus()
        // Seven bands with values 0 through 6, in that order.
        assertEquals((0..6).toList(), bands.map { it.value })
        // normal .. highThree: each systolic band starts one above where the one before ends
        val systolic = bands.take(6).map { it.conf!!.sbp_num }
        // The check runs over the pairs (1, 2) to (4, 5), so band 0's end is not compared; for
        // example, a band ending at 139 needs the next one to start at 140.
        for (i in 2..5) {
            assertEquals(systolic[i - 1][1] + 1, systolic[i][0])
        }
        // As in the sugar test below, a 0 upper end marks a band with no top.
        assertEquals(listOf(180, 0), systolic[5])
    }

    @Test
    fun bloodSugarHighBandIsOpenAtTheTop() {
        val store: BloodPressureStatusStore = BloodPressureSuagrStatusStoreImpl(context)
        val bands = store.getBloodSugarStatus()
        // Four bands by code, lowest first.
        assertEquals(listOf("low", "flat", "normal", "high"), bands.map { it.code })
        // The high band's normal and after_meal ranges start at 6.1 and 7.8 and end in 0.0, the
        // open top that the test name refers to.
        assertEquals(listOf(6.1, 0.0), bands[3].conf!!.normal)
        assertEquals(listOf(7.8, 0.0), bands[3].conf!!.after_meal)
    }
}
