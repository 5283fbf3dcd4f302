/*
 * Checks the tools in ToolFragment, hosted in a bare FragmentActivity with the privacy terms
 * agreed in setUp. Every tool tap first shows a reward ad, which watchAdFor waits for and closes.
 * The torch then shows a camera-permission explanation before Android's own request, which
 * answerCamera answers by calling the activity's permission callback directly. The screen light
 * and the glow stick open their screens right after the ad.
 */
package com.ralterix.android.health.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.app
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.tap
import com.ralterix.android.health.AppTestSupport.waitFor
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.FlashLightActivity
import com.ralterix.android.health.ui.activity.GlowStickActivity
import com.ralterix.android.health.ui.activity.ScreenLightActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ToolFragmentTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        AdLocalCache.setPrivacyAgree(true)
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    private fun open(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ToolFragment()).commitNow()
        // commitNow adds the fragment at once, and idle() runs its pending work, so its views can
        // be found.
        AppTestSupport.idle()
        return host
    }

    /** Taps the tool [name]; it shows a reward ad first, which the user watches and closes. */
    private fun watchAdFor(host: FragmentActivity, name: String) {
        click(host, name)
        val content = host.findViewById<View>(android.R.id.content)!!
        waitFor { find(content, "激励视频广告") != null }
        // The close button is searched for only inside the ad label's parent, so a "关闭" elsewhere
        // on screen is never tapped.
        tap(find(find(content, "激励视频广告")!!.parent as View, "关闭")!!)
    }

    /** The user's answer to Android's camera permission request. */
    private fun answerCamera(host: FragmentActivity, granted: Boolean) {
        val request = shadowOf(host).lastRequestedPermission
        // The last request must ask for the camera permission alone.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // When granted, the permission is also recorded on the shadow application, so later
        // permission checks agree with the result handed to the callback.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        AppTestSupport.idle()
    }

    @Test
    fun theTorchExplainsTheCameraPermissionThenGoesOnAndOff() {
        // Registers camera "0" with a flash, so the torch screen has a flash-capable camera to
        // switch on.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val manager = app.getSystemService(CameraManager::class.java)
        shadowOf(manager).addCamera("0", characteristics)
        val host = open()
        watchAdFor(host, "手电筒")
        // single() requires exactly one dialog: the explanation shown after the ad.
        val explanation = shownDialogs().single()
        assertNotNull(find(explanation.window!!.decorView, "打开闪光灯功能需要相机权限，请授予相机权限"))
        click(host, "tv_dialog_confirm")
        answerCamera(host, granted = true)
        val torch = followStarted(FlashLightActivity::class.java)
        tap(torch.mDataBinding.ivFlashLight)
        // The torch mode follows the taps: the first turns it on, the second off.
        assertTrue(shadowOf(manager).getTorchMode("0"))
        tap(torch.mDataBinding.ivFlashLight)
        assertFalse(shadowOf(manager).getTorchMode("0"))
    }

    @Test
    fun aRefusedCameraOpensNoTorch() {
        val host = open()
        watchAdFor(host, "手电筒")
        // declining the explanation asks Android nothing
        click(host, "tv_dialog_cancel")
        assertNull(shadowOf(host).lastRequestedPermission)
        // A second try goes through the ad and the explanation again before the request is made.
        watchAdFor(host, "手电筒")
        click(host, "tv_dialog_confirm")
        answerCamera(host, granted = false)
        assertEquals("未获得相机权限，无法打开手电筒", ShadowToast.getTextOfLatestToast())
        // Empties the started-activity queue and fails if any entry is FlashLightActivity.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == FlashLightActivity::class.java.name })
    }

    @Test
    fun theScreenLightLightsItsPanelAndTheGlowStickOpens() {
        val host = open()
        watchAdFor(host, "屏幕灯")
        val light = followStarted(ScreenLightActivity::class.java)
        val binding = light.dataBinding
        click(light, "开灯")
        // "开灯" paints the panel with color_FFFEFA and hides ivLightSwitch. "关灯" paints it white
        // and hides tvLightOff.
        assertEquals(ContextCompat.getColor(app, R.color.color_FFFEFA), (binding.ivLightSwitchOne.background as ColorDrawable).color)
        assertEquals(View.GONE, binding.ivLightSwitch.visibility)
        click(light, "关灯")
        assertEquals(ContextCompat.getColor(app, R.color.white), (binding.ivLightSwitchOne.background as ColorDrawable).color)
        assertEquals(View.GONE, binding.tvLightOff.visibility)
        watchAdFor(host, "荧光棒")
        // The glow stick starts its activity right after the ad, with no dialog in between.
        assertEquals(GlowStickActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
