/*
 * Runs one of several UI or data actions, chosen by the integer kind, as a zero-argument function.
 * target and fn are untyped, and each kind casts them to the types it expects, so a mismatched
 * pair throws ClassCastException when the action runs. invoke sends every kind except 13 to
 * execute. Kind 13 builds and returns an adapter instead. Kinds with no branch in execute, such as
 * 0, do nothing and return Unit.
 */
package app.date

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralterix.android.health.bean.TravelMemoBean
import com.ralterix.android.health.databinding.FragmentLoginMainBinding
import com.ralterix.android.health.event.RefreshMemoEvent
import com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity
import com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
import com.ralterix.android.health.ui.activity.test.BloodPressureTestNewFragment
import com.ralterix.android.health.ui.fragment.LoginMainFragment
import com.ralterix.android.health.ui.fragment.TravelMemoFragment
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.veiwmodel.TraveMemoViewModel
import com.ralterix.android.health.views.BloodTopContentAdapter
import com.ralterix.android.health.views.BloodTopView
import app.bloodtest.BloodTopClickHandler
import app.health.handlers.MedicineSearchCoroutine
import app.health.util.MemoStorage
import app.util.coroutine.createConfirmDialog
import app.permission.PermissionCallback
import com.permissionx.guolindev.PermissionX
import kotlin.jvm.internal.Lambda
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

/**
 * The Lambda arity of 0 matches Function0, so callers can pass an instance anywhere a no-argument
 * callback is expected.
 */
class DeleteCallback(
    val kind: Int,
    val target: Any?,
    val fn: Any?,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * execute has no branch for 13. invoke handles it itself.
     */
    fun execute() {
        when (kind) {

            // The fn callback runs only after exportFile returns, and is skipped if the export
            // throws.
            3 -> {
                (target as BloodOxygenRecordActivity).exportFile()
                (fn as Function0<*>).invoke()
            }
            4 -> {
                (target as BloodPressureRecordActivity).exportFile()
                (fn as Function0<*>).invoke()
            }
            5 -> {
                (target as BloodSugarRecordActivity).exportRecords()
                (fn as Function0<*>).invoke()
            }

            // Here fn is the search keyword, not a callback.
            6 -> {
                val activity = target as MedicineRecordActivity
                // The search runs in the view model's scope, so it is cancelled along with that
                // view model rather than with the activity.
                val keyword = fn as String
                (activity.viewModel.value as MedicineViewModel).viewModelScope.launch(
                    block = MedicineSearchCoroutine(activity, keyword, null)
                )
            }

            // The explanation dialog is shown before the CAMERA request starts. Kinds 8 and 9
            // differ only in the host and the last PermissionCallback argument; 10's result also
            // offers the settings page once the permission is denied for good.
            8 -> {
                val activity = target as BloodPressureTestNewActivity
                val dialog = createConfirmDialog(
                    activity,
                    "相机权限",
                    "获取相机权限是为了实现血压检测功能",
                )
                dialog.show()
                // The request starts right after show without waiting for the dialog. The dialog
                // is handed to PermissionCallback so the result handler can act on it, together
                // with fn and the code 3.
                PermissionX.init(activity).permissions(
                    Manifest.permission.CAMERA,
                ).request(
                    PermissionCallback(dialog, fn as Function0<*>, 3),
                )
            }

            9 -> {
                val activity = target as BloodPressureTestNewCameraActivity
                val dialog = createConfirmDialog(
                    activity,
                    "相机权限",
                    "获取相机权限是为了实现血压检测功能",
                )
                // Same flow as kind 8, with code 4 passed to PermissionCallback.
                dialog.show()
                PermissionX.init(activity).permissions(
                    Manifest.permission.CAMERA,
                ).request(
                    PermissionCallback(dialog, fn as Function0<*>, 4),
                )
            }

            10 -> {
                val fragment = target as BloodPressureTestNewFragment
                // requireContext throws IllegalStateException if the fragment is not attached.
                val context = fragment.requireContext()
                val dialog = createConfirmDialog(
                    context,
                    "相机权限",
                    "获取相机权限是为了实现血压检测功能",
                )
                dialog.show()
                // The permission is requested through the fragment rather than an activity. The
                // result goes to BloodTopClickHandler, which receives the fragment as well.
                PermissionX.init(fragment).permissions(Manifest.permission.CAMERA,
                ).request(
                    BloodTopClickHandler(dialog, fn as Function0<*>, fragment)
                )
            }

            11 -> {
                val binding = target as FragmentLoginMainBinding
                // The checkbox is set before login runs, so login sees it already checked.
                binding.checkBox.setChecked(true)
                (fn as LoginMainFragment).login()

            }

            12 -> {
                val fragment = target as TravelMemoFragment
                val viewModel = fragment.viewModel.value as TraveMemoViewModel
                val bean = fn as TravelMemoBean
                // 立即删除
                val memos = TraveMemoViewModel.loadTravelMemos()?.toMutableList()
                // remove drops only the first element equal to bean. If none matches, the stored
                // list is rewritten unchanged.
                memos?.remove(bean)
                val json = Gson().toJson(memos)
                // The whole list is rewritten as one JSON string in place of the previous memo
                // data.
                MemoStorage.setMemo(json)
                // The event is posted after the memo data is saved, so subscribers that reload see
                // the updated list.
                EventBus.getDefault().post(RefreshMemoEvent(1))
            }

            else -> Unit
        }

    }

    /**
     * Returns the adapter for kind 13 and Unit for every other kind.
     */
    override fun invoke(): Any {
        when (kind) {
            10 -> execute()
            9 -> execute()
            8 -> execute()
            6 -> execute()
            5 -> execute()
            4 -> execute()
            3 -> execute()
            // Kind 0 reaches execute, whose when has no branch for 0, so nothing happens.
            0 -> execute()
            11 -> execute()
            12 -> execute()
            13 -> {
                val view = target as BloodTopView
                val context = fn as Context

                // A new adapter is created on each call, so repeated invocations never share click
                // listeners.
                val adapter = BloodTopContentAdapter(2131493069, null).apply {
                    addChildClickViewIds(2131298583, 2131296396, 2131296420)
                    // The handler gets the adapter itself, the view and the context, so a child
                    // click can reach all three.
                    setOnItemChildClickListener(BloodTopClickHandler(this@apply, view, context))
                }
                return (adapter)
            }
            else -> execute()
        }
        return (Unit)
    }
}
