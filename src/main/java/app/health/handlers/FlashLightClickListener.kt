/*
 * Handles clicks on the flashlight screen. Handlers 0 and 1 both finish the activity. Any other
 * value toggles the torch through CameraManager and then swaps the background and icon to match
 * the new torchOn state.
 */
package app.health.handlers

import android.hardware.camera2.CameraAccessException
import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.FlashLightActivity

class FlashLightClickListener(
    private val activity: FlashLightActivity,
    private val scopeHandler: Int
) : (View) -> Unit {

    override fun invoke(p1: View) {
        when (scopeHandler) {
            0 -> scopeHandler0()
            1 -> scopeHandler1()
            else -> scopeHandler2()
        }
    }

    private fun scopeHandler1() {
        activity.finish()
    }

    private fun scopeHandler0() {
        activity.finish()
    }

    private fun scopeHandler2() {
        // With no camera id or no camera manager, the click is ignored and torchOn is left
        // unchanged.
        val cameraId = activity.cameraId
            ?: return
        val manager = activity.cameraManager
            ?: return
        // The flag is flipped before the call, so setTorchMode receives the requested new state.
        // If setTorchMode throws CameraAccessException, the method returns before the UI update.
        activity.torchOn = !activity.torchOn
        try {
            manager.setTorchMode(cameraId, activity.torchOn)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            return
        }
        // Update UI
        activity.mDataBinding.apply {
            if (activity.torchOn) {
                vFlashLightBg.setBackgroundResource(R.drawable.shape_record_press_bg)
                ivFlashLight.setImageResource(R.mipmap.ico_flash_light_open)
            } else {
                vFlashLightBg.setBackgroundResource(R.drawable.shape_full_gray_s)
                ivFlashLight.setImageResource(R.mipmap.ico_flash_light_close)
            }
        }
    }
}
