/*
 * Packs many small callbacks into one zero-argument function object and picks the behavior by the
 * integer kind fixed at construction. Calling invoke either builds or fetches a value (a sensor
 * service, a list adapter, an iterator or the target itself) or falls through to invokeAction.
 * invokeAction performs a side effect, such as finishing an activity, changing a checkbox, opening
 * a settings screen or launching a coroutine. The two constructor fields are the only state, so
 * one instance can be invoked repeatedly and runs the same branch each time.
 */
package net.dralafen

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bloodtest.CameraCaptureCoroutine
import app.health.handlers.PhotoUploader
import app.health.handlers.WriteOffVipCheck
import app.health.util.MemoStorage
import app.splash.SplashRenderer2
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.android.health.databinding.ActivityVipBenefitsBinding
import com.ralterix.android.health.databinding.DialogVipPayBinding
import com.ralterix.android.health.databinding.LayoutPrivacyActionStrictBinding
import com.ralterix.android.health.event.RefreshMemoEvent
import com.ralterix.android.health.ui.activity.AddBloodOxygenRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.ui.activity.AddRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarTestActivity
import com.ralterix.android.health.ui.activity.BmiActivity
import com.ralterix.android.health.ui.activity.ContactServiceActivity
import com.ralterix.android.health.ui.activity.WriteOffActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import com.ralterix.android.health.ui.fragment.BloodSugarTestFragment
import com.ralterix.android.health.ui.fragment.Knowledge2Fragment
import com.ralterix.android.health.ui.fragment.KnowledgeTypeAdapter
import com.ralterix.android.health.ui.fragment.KnowledgeTypeListFragment
import com.ralterix.android.health.ui.fragment.KnowledgeAdapter
import com.ralterix.android.health.ui.fragment.TravelMemoFragment
import com.ralterix.android.health.ui.fragment.WhctBloodPressureFragment
import com.ralterix.android.health.ui.fragment.WhctBloodSugarFragment
import com.ralterix.android.health.veiwmodel.LoginViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import com.ralterix.android.health.views.wheelpicker.core.BaseWheelPickerView
import common.ViewExtensions.hide
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Dispatches on kind. invoke returns a value for kinds 2, 18, 19, 25 and 26, and every other
 * kind runs an action. target must be the type each branch casts to, otherwise a
 * ClassCastException is thrown.
 */
class AdapterFactory(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The when is used as an expression, so the return type is Any?. For example, kind 2 yields a
     * SensorManager, while kind 7 finishes the activity and yields Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Asks the renderer's activity for the system service named "sensor" and casts the
            // result to SensorManager.
            2 -> {
                (target as SplashRenderer2).activity.getSystemService("sensor") as SensorManager
            }

            18 -> {
                // Builds a new adapter with the given id and null on every call, so each
                // invocation returns a distinct instance.
                val adapter = KnowledgeTypeAdapter(2131493083, null)
                val fragment = target as Knowledge2Fragment
                adapter
            }

            19 -> {
                val adapter = KnowledgeAdapter(2131493084, null)
                val fragment = target as KnowledgeTypeListFragment
                // The item-child click listener is attached before the adapter is returned, so the
                // caller receives an adapter that already has it.
                adapter.setOnItemChildClickListener(androidx.core.view.inputmethod.CallbackDispatcher(adapter, 18))
                adapter
            }

            // Creates a fresh iterator on each call, so every invocation starts again at the first
            // element.
            25 -> {
                (target as Iterable<*>).iterator()
            }

            26 -> {
                // Returns the constructor argument itself, with no cast or copy.
                target
            }

            else -> {
                invokeAction()
                Unit
            }
        }
    }

    /**
     * Only runs side effects. Kinds with no branch here, such as 17 or 24, fall to the final case
     * and do nothing.
     */
    fun invokeAction() {
        when (kind) {
            1 -> (target as LocalInsertAdActivity).finish()
            // Flips the current state instead of setting it, so two calls leave the box as it was.
            // Kinds 4 and 12 always leave their boxes checked.
            3 -> {
                val checkBox: CompoundButton = (target as LayoutPrivacyActionStrictBinding).checkBox
                checkBox.isChecked = !checkBox.isChecked
            }
            4 -> (target as DialogVipPayBinding).checkBox.isChecked = true
            5 -> (target as AddBloodOxygenRecordActivity).finish()
            6 -> (target as AddMedicineRecordActivity).finish()
            7 -> (target as AddRecordActivity).finish()
            8 -> (target as FrameLayout).hide()
            9 -> {
                // Opens the system Bluetooth settings screen from the activity. Kind 16 does the
                // same from a fragment.
                val intent = Intent("android.settings.BLUETOOTH_SETTINGS")
                (target as BloodSugarTestActivity).startActivity(intent)
            }
            10 -> BmiActivity.calculateBmi(target as BmiActivity)
            // The upload coroutine runs in the view model's scope, so it is cancelled when that
            // view model is cleared rather than when this click handler returns.
            11 -> {
                val activity = target as ContactServiceActivity
                (activity.userInfoViewModelLazy.value as UserInfoViewModel).viewModelScope.launch(
                    block = PhotoUploader(activity, null)
                )
            }
            12 -> (target as ActivityVipBenefitsBinding).checkBox.isChecked = true
            // As with kind 11, the work is launched in the view model's scope, using the activity
            // together with a null second argument.
            13 -> {
                val activity = target as WriteOffActivity
                (activity.permissionLazy.value as LoginViewModel).viewModelScope.launch(
                    block = WriteOffVipCheck(activity, null)
                )
            }
            14 -> {
                val activity = target as BloodPressureTestNewActivity
                // Starts the camera screen before finishing this one, so going back from the
                // camera does not return here.
                activity.startActivity(Intent(activity, BloodPressureTestNewCameraActivity::class.java))
                activity.finish()
            }
            15 -> {
                val activity = target as BloodPressureTestNewCameraActivity
                // The isPreviewing flag keeps a second call from opening the camera again.
                // Camera.open returns null when there is no back-facing camera, which leaves
                // camera null and skips the torch step below.
                if (!activity.isPreviewing) {
                    activity.isPreviewing = true
                    if (activity.camera == null) {
                        val camera = Camera.open()
                        activity.camera = camera
                        camera?.setDisplayOrientation(90)
                    }
                }
                val camera = activity.camera
                if (camera != null) {
                    // getParameters hands back a copy, so the new flash mode only takes effect
                    // once the edited object is assigned back to the camera.
                    val parameters = camera.parameters
                    parameters.flashMode = "torch"
                    camera.parameters = parameters
                }
                val loadingView: View = activity.mDataBinding.mustLoadingAny
                // Pivot type 1 means relative to the view itself, so the view turns from -360 to 0
                // degrees around its center point at 0.5, 0.5.
                val animation: Animation = RotateAnimation(-360.0f, 0.0f, 1, 0.5f, 1, 0.5f)
                animation.duration = 1000L
                // Each run takes one second. With durationSeconds = 10 this gives 8 repeats,
                // which is 9 spins in total.
                animation.repeatCount = ((activity.durationSeconds - 2) * 1000L / animation.duration).toInt()
                loadingView.startAnimation(animation)
                // Capture runs on the IO dispatcher inside the activity's lifecycle scope, so it
                // stays off the main thread and is cancelled when the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    CameraCaptureCoroutine.run(activity)
                }
            }
            16 -> {
                val intent = Intent("android.settings.BLUETOOTH_SETTINGS")
                (target as BloodSugarTestFragment).startActivity(intent)
            }
            20 -> {
                val fragment = target as TravelMemoFragment
                fragment.viewModel.value as TraveMemoViewModel
                // The stored entry is removed before the event is posted, so a subscriber that
                // reads storage on receipt already finds it gone.
                MemoStorage.getStorage().remove("TRAVEL_MEMO")
                EventBus.getDefault().post(RefreshMemoEvent(3))
            }
            21 -> {
                val fragment: Fragment = target as WhctBloodPressureFragment
                // Starts the add-record screen using the fragment's activity as the context. Kind
                // 22 does the same for the blood sugar screen.
                fragment.startActivity(Intent(fragment.activity, AddBloodPressureRecordActivity::class.java))
            }
            22 -> {
                val fragment: Fragment = target as WhctBloodSugarFragment
                fragment.startActivity(Intent(fragment.activity, AddBloodSugarRecordActivity::class.java))
            }
            23 -> (target as BaseWheelPickerView).recyclerView.refreshCurrentPosition()
            else -> Unit
        }
    }
}
