/*
 * Turns the device torch on and off through CameraManager on the first camera that reports a
 * flash. initTopBar gets the camera service and looks up that camera's id, and each tap on the
 * icon calls toggleFlash, which flips torchOn and swaps the background and icon. If no such camera
 * exists, cameraId stays uninitialized, a toast appears, and the isInitialized guards turn taps
 * and onDestroy into no-ops. onDestroy switches the torch off.
 */
package com.ralterix.android.health.ui.activity

import toast.ToastHelper
import common.ViewExtensions.onClick
import android.content.res.Resources
import android.graphics.Color
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import android.content.Context
import android.content.Intent
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.ActivityFlashLightBinding
import com.ralterix.android.health.ui.BaseActivity

class FlashLightActivity : BaseActivity() {

    private lateinit var binding: ActivityFlashLightBinding
    lateinit var cameraManager: CameraManager
    lateinit var cameraId: String
    /**
     * Records the last state this page set, which is flipped only after setTorchMode returns.
     */
    var torchOn = false

    /** The binding under the name the torch's click listener uses. */
    val mDataBinding: ActivityFlashLightBinding get() = binding

    /**
     * Reads the platform's status_bar_height dimension from the system resources when the activity
     * is constructed.
     */
    private val statusBarHeight: Int = run {
        val resources = Resources.getSystem()
        resources.getDimensionPixelSize(
            resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        )
    }

    companion object {
        /** Opens the torch page; the tools page calls it once the camera permission is granted. */
        fun start(context: Context) {
            context.startActivity(Intent(context, FlashLightActivity::class.java))
        }
    }

    /**
     * Walks cameraIdList in order and returns the first id whose FLASH_INFO_AVAILABLE is true; a
     * null value counts as no flash.
     */
    private fun findFlashCameraId(): String {
        if (::cameraManager.isInitialized) {
            for (id in cameraManager.cameraIdList) {
                val cameraCharacteristics = cameraManager.getCameraCharacteristics(id)
                val flashAvailable =
                    cameraCharacteristics[CameraCharacteristics.FLASH_INFO_AVAILABLE]
                if (flashAvailable == true) {
                    return id
                }
            }
        }
        // This is also reached when cameraManager has not been assigned yet, and the caller in
        // initTopBar catches it.
        throw CameraAccessException(
            CameraAccessException.CAMERA_ERROR, "No camera with flashlight found"
        )
    }

    /**
     * Turns the torch off when the page is destroyed so the light does not stay on, then restores
     * the off-state views.
     */
    override fun onDestroy() {
        super.onDestroy()

        try {
            if (::cameraId.isInitialized && ::cameraManager.isInitialized) {
                cameraManager.setTorchMode(cameraId, false)

                binding.run {
                    rlTransform.setBackgroundResource(R.drawable.shape_start_flash_off_bg)
                    ivFlashLight.setImageResource(R.mipmap.flash_off)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun createContentView(): View {
        binding = ActivityFlashLightBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun showBackButton(): Boolean {
        return true
    }

    override fun initTopBar() {
        super.initTopBar()
        binding.run {
            ivBack.onClick { finish() }

            val immersionBar = ImmersionBar.with(this@FlashLightActivity)
            immersionBar.statusBarDarkFont(false)
            immersionBar.statusBarColorInt(Color.TRANSPARENT)
            // Pushes rlTransform below the transparent status bar.
            immersionBar.titleBarMarginTop(rlTransform)
            immersionBar.init()

            // This must be assigned before findFlashCameraId, whose isInitialized check would
            // otherwise make it throw.
            cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager

            // On failure cameraId is left unassigned, which the guards in toggleFlash and
            // onDestroy rely on.
            try {
                cameraId = findFlashCameraId()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
                ToastHelper.show(this@FlashLightActivity, "没有发现带手电筒的相机")
            }
            ivBack.onClick { finish() }
            ivFlashLight.onClick {
                toggleFlash()
            }
        }
    }


    /**
     * Any CameraAccessException leaves torchOn and the views unchanged, because both are updated
     * only after setTorchMode succeeds.
     */
    private fun toggleFlash() {
        try {
            if (::cameraManager.isInitialized && ::cameraId.isInitialized) {
                if (!torchOn) {
                    cameraManager.setTorchMode(cameraId, true)
                    torchOn = true

                    binding.run {
                        rlTransform.setBackgroundResource(R.drawable.shape_start_flash_bg)
                        ivFlashLight.setImageResource(R.mipmap.flash_on)
                    }
                } else {
                    cameraManager.setTorchMode(cameraId, false)
                    torchOn = false
                    binding.run {
                        rlTransform.setBackgroundResource(R.drawable.shape_start_flash_off_bg)
                        ivFlashLight.setImageResource(R.mipmap.flash_off)
                    }
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            ToastHelper.show(this, "没有发现带手电筒的相机")
        }
    }
}
