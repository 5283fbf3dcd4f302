/*
 * Covers the blood sugar measurement entry page and the two pages it leads to. bluetooth() sets
 * the shadowed Bluetooth adapter's state before the page opens. That state decides whether tapping
 * connect shows a turn-on dialog or starts the device search page. The search test waits for the
 * search to end with no device and then restarts it. The last test opens the supported-device list
 * and follows its two shop buttons to view intents.
 */
package com.ralterix.android.health.ui.activity

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.idle
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BloodSugarTestActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    private fun bluetooth(on: Boolean) {
        // The adapter comes from the system service, so the state set on its shadow is the one the
        // page reads.
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        shadowOf(manager.adapter).setEnabled(on)
    }

    /** With Bluetooth off the page asks to turn it on (Bluetooth settings). */
    @Test
    fun bluetoothOffOpensItsSettings() {
        bluetooth(false)
        val activity = Robolectric.buildActivity(BloodSugarTestActivity::class.java).setup().get()
        // With Bluetooth off, connect shows a dialog instead of starting a search.
        click(activity, "stv_bs_test_connect_device")
        assertNotNull(find(shownDialogs().last().window!!.decorView, "测血糖需要开启蓝牙："))
        click(activity, "tv_dialog_confirm")
        // Confirming sends the user to the system Bluetooth settings screen.
        assertEquals("android.settings.BLUETOOTH_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    /** With Bluetooth on the device page searches, finds none and offers to reconnect. */
    @Test
    fun searchFindsNoDeviceAndOffersReconnect() {
        bluetooth(true)
        val test = Robolectric.buildActivity(BloodSugarTestActivity::class.java).setup().get()
        click(test, "stv_bs_test_connect_device")
        // With Bluetooth on, connect starts the device page, and followStarted builds it from that
        // intent.
        val activity = followStarted(BloodSugarDeviceActivity::class.java)
        assertEquals("血糖设备搜索中", activity.binding.tvBsDeviceStatus.text.toString())
        // The connect button stays disabled while the search runs.
        assertFalse(activity.binding.stvBsDeviceConnect.isEnabled)
        // No device is found here, so the search ends with the empty status; the larger bound
        // covers the whole search.
        waitFor(40) { activity.binding.tvBsDeviceStatus.text.toString() == "暂无可用设备" }
        // The button then offers a reconnect and is enabled again.
        assertEquals("重新连接", activity.binding.stvBsDeviceConnect.text.toString())
        assertTrue(activity.binding.stvBsDeviceConnect.isEnabled)
        click(activity, "重新连接")
        // Reconnecting returns straight to the searching status.
        assertEquals("血糖设备搜索中", activity.binding.tvBsDeviceStatus.text.toString())
    }

    /** The glucometer page lists three devices, each with two shop links. */
    @Test
    fun glucometerPageOpensShopLinks() {
        val test = Robolectric.buildActivity(BloodSugarTestActivity::class.java).setup().get()
        click(test, "ll_bs_no_device")
        val activity = followStarted(GlucometerActivity::class.java)
        idle()
        assertEquals(3, activity.adapter.itemCount)
        assertNotNull(find(activity.window.decorView, "可支持设备1"))
        // Each item's two buttons start view intents for its shop links; the first item's pair is
        // checked here.
        click(activity, "btnXY")
        val shop = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, shop.action)
        assertEquals("http://tb-link.example/item1", shop.dataString)
        click(activity, "btnRb")
        assertEquals("https://jd-link.example/item1", shadowOf(activity).nextStartedActivity.dataString)
    }
}
