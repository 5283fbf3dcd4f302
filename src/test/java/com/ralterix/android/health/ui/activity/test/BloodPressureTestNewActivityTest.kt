/*
 * Walks through the camera blood-pressure measurement, from the start screen to the camera screen
 * it hands over to. setUp registers one back-facing camera with ShadowCamera so the camera screen
 * has a device to open. The test first denies camera access at the explanation dialog and checks
 * that nothing starts. It then grants the permission on the shadow application and waits for the
 * whole capture to finish, checking the readings, the result views and the torch.
 */
package com.ralterix.android.health.ui.activity.test

import android.Manifest
import android.hardware.Camera
import android.view.View
import com.ralterix.android.health.AppTestSupport
import com.ralterix.android.health.AppTestSupport.app
import com.ralterix.android.health.AppTestSupport.click
import com.ralterix.android.health.AppTestSupport.find
import com.ralterix.android.health.AppTestSupport.followStarted
import com.ralterix.android.health.AppTestSupport.shownDialogs
import com.ralterix.android.health.AppTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BloodPressureTestNewActivityTest {
    @Before
    fun setUp() {
        AppTestSupport.start()
        // Without this CameraInfo entry there would be no camera for the measurement screen to
        // open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    @After
    fun tearDown() = AppTestSupport.stop()

    @Test
    fun permissionIsExplainedThenTheCameraMeasuresWithTheTorchOn() {
        val start = Robolectric.buildActivity(BloodPressureTestNewActivity::class.java).setup().get()
        // no camera permission yet: the explanation comes first, and denying stays here
        click(start, "mustStartAny")
        val explanation = shownDialogs().last()
        assertNotNull(find(explanation.window!!.decorView, "allow"))
        // Denying closes the explanation and launches nothing, so the start screen stays.
        click(start, "deny")
        assertTrue(shownDialogs().isEmpty())
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        // once the user has granted it, start opens the camera screen
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(start, "mustStartAny")
        assertTrue(start.isFinishing)
        val test = followStarted(BloodPressureTestNewCameraActivity::class.java)
        // The torch must be on as soon as measuring starts, and the completion tip stays hidden
        // until the capture ends.
        val camera = test.camera!!
        assertEquals("torch", camera.parameters.flashMode)
        val binding = test.mDataBinding
        assertEquals(View.GONE, binding.mustTipCompleteAny.visibility)
        // the 30 s capture: a reading each second, then the result and the torch off
        waitFor(45) { binding.mustTipCompleteAny.visibility == View.VISIBLE }
        // The readings are only checked to lie in plausible ranges, not against exact values.
        assertTrue(binding.systolicText.text.toString().toInt() in 85..139)
        assertTrue(binding.diastolicText.text.toString().toInt() in 55..90)
        assertEquals(View.GONE, binding.mustTipAny.visibility)
        assertEquals(View.VISIBLE, binding.mustRestartAny.visibility)
        // When the measurement ends the restart button appears, the running tip goes away and the
        // flash mode is back to "off".
        assertEquals("off", camera.parameters.flashMode)
    }
}
