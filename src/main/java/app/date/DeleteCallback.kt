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
import com.permissionx.guolindev.request.InvisibleFragment
import app.bloodtest.BloodTopClickHandler
import app.health.handlers.MedicineSearchCoroutine
import app.health.util.MemoStorage
import app.util.coroutine.createConfirmDialog
import app.callback.Callback
import app.common.EventDispatcher
import app.common.PermissionRequester
import app.context.CreationContext
import app.coroutines.ResumeHandle
import app.dispatch.Dispatcher
import app.factory.ScopedFactory
import app.factory.SingleFactory
import app.permission.PermissionCallback
import app.runner.SuspendRunner
import app.scope.InstanceScope
import app.task.TaskHost
import app.task.TaskItem
import app.text.CounterTextWatcher
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * One callback type whose work is picked by kind. target and fn are cast differently for each
 * kind, so passing the wrong types throws ClassCastException when the callback runs.
 */
class DeleteCallback(
    val kind: Int,
    val target: Any?,
    val fn: Any?,
) : Lambda<Any>(0), Callback {

    /**
     * execute has no branch for 13 or 15. invoke handles those itself. Any kind without its own
     * branch here, 2 included, falls through to the SingleFactory branch.
     */
    fun execute() {
        when (kind) {
            0 -> {
                val activity = target as Activity
                val callback = fn as Callback
                val action = ActionWrapper(callback, 1)
                // This builds a bottom-anchored input dialog. The callback is wrapped in
                // ActionWrapper(callback, 1) and shared by both buttons.
                val dialog = Dialog(activity, 2131886417)
                val contentView = LayoutInflater.from(activity).inflate(2131493000, null)
                val cancelBtn = contentView.findViewById<View>(2131296815)
                val sureBtn = contentView.findViewById<View>(2131298557)
                val inputNumber = contentView.findViewById<EditText>(2131296637)
                val lengthHint = contentView.findViewById<TextView>(2131298570)

                // Cancel and confirm get the same three objects in a different order. Keep each
                // order as written.
                cancelBtn.setOnClickListener(DialogClickListener(dialog, contentView, action))

                sureBtn.setOnClickListener(DialogClickListener(dialog, action, contentView))

                // lengthHint is refreshed on every edit of inputNumber.
                inputNumber.addTextChangedListener(CounterTextWatcher(lengthHint, 1))

                dialog.setContentView(contentView)
                // window can be null, so the full-width, bottom-gravity layout is applied only
                // when one exists.
                dialog.window?.let {
                    val layoutParams = it.attributes
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                    layoutParams.gravity = Gravity.BOTTOM
                    it.attributes = layoutParams
                }
                // The layout listener is added after setContentView so it observes the view that
                // is actually shown.
                contentView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(lengthHint, contentView))

                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }

            1 -> {
                // The cast result is unused. It only throws if target is not a TaskHost.
                target as TaskHost
                Dispatcher.dispatch(fn as TaskItem)
            }

            // The export runs first. The callback is invoked only if the export returns without
            // throwing.
            3 -> {
                (target as BloodOxygenRecordActivity).exportFile()
                (fn as Callback).invoke()
            }
            4 -> {
                (target as BloodPressureRecordActivity).exportFile()
                (fn as Callback).invoke()
            }
            5 -> {
                (target as BloodSugarRecordActivity).exportRecords()
                (fn as Callback).invoke()
            }

            // The search runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            6 -> {
                val activity = target as MedicineRecordActivity
                val keyword = fn as String
                (activity.viewModel.value as MedicineViewModel).viewModelScope.launch(
                    block = MedicineSearchCoroutine(activity, keyword, null)
                )
            }

            // The explanation dialog is shown before the CAMERA request starts. Kinds 8, 9 and 10
            // differ only in the host and the last PermissionCallback argument.
            8 -> {
                val activity = target as BloodPressureTestNewActivity
                val dialog = createConfirmDialog(
                    activity,
                    "相机权限",
                    "获取相机权限是为了实现血压检测功能",
                )
                dialog.show()
                PermissionRequester(activity).permissions(
                    Manifest.permission.CAMERA,
                ).e(
                    PermissionCallback(dialog, fn as Callback, 3),
                )
            }

            9 -> {
                val activity = target as BloodPressureTestNewCameraActivity
                val dialog = createConfirmDialog(
                    activity,
                    "相机权限",
                    "获取相机权限是为了实现血压检测功能",
                )
                dialog.show()
                PermissionRequester(activity).permissions(
                    Manifest.permission.CAMERA,
                ).e(
                    PermissionCallback(dialog, fn as Callback, 4),
                )
            }

            10 -> {
                val fragment = target as BloodPressureTestNewFragment
                val context = fragment.requireContext()
                val dialog = createConfirmDialog(
                    context,
                    "相机权限",
                    "获取相机权限是为了实现血压检测功能",
                )
                dialog.show()
                PermissionRequester(fragment).permissions(Manifest.permission.CAMERA,
                ).e(
                    PermissionCallback(dialog, fn as Callback, 5)
                )
            }

            11 -> {
                // checkBox is set checked before viewModel.login() is called.
                val binding = target as FragmentLoginMainBinding
                binding.checkBox.setChecked(true)
                (fn as LoginMainFragment).run {
                    viewModel.login()
                }

            }

            12 -> {
                val fragment = target as TravelMemoFragment
                val viewModel = fragment.viewModel.value as TraveMemoViewModel
                val bean = fn as TravelMemoBean
                // 立即删除
                val memos = TraveMemoViewModel.loadMemos()?.toMutableList()
                memos?.remove(bean)
                val json = Gson().toJson(memos)
                MemoStorage.save(json)
                // A refresh event is posted even when nothing was removed.
                EventDispatcher.getDefault().post(RefreshMemoEvent(1))
            }

            14 -> {
                val fragment = target as InvisibleFragment
                val grantResults = fn as Map<String, Boolean>

                // The result is ignored when fragment.j() is false.
                if (!fragment.j()) {
                    return
                }

                // pb.k is rebuilt from this result. Granted permissions leave pb.l and pb.m.
                // Denied ones go to pb.l when a rationale can be shown, otherwise to pb.m.
                fragment.pb.k.clear()

                val tempRationaleList: MutableList<String> = ArrayList()
                val tempDeniedList: MutableList<String> = ArrayList()

                for ((permission, value) in grantResults.entries) {
                    if (value) {
                        fragment.pb.k.add(permission)
                        fragment.pb.l.remove(permission)
                        fragment.pb.m.remove(permission)
                    } else {
                        if (fragment.shouldShowRequestPermissionRationale(permission)) {
                            tempRationaleList.add(permission)
                            fragment.pb.l.add(permission)
                        } else {
                            tempDeniedList.add(permission)
                            fragment.pb.m.add(permission)
                            fragment.pb.l.remove(permission)
                        }
                    }
                }
                // This is a copy, because the loop removes from pb.l while iterating. Iterating
                // pb.l directly would throw ConcurrentModificationException.
                val noRequestPermissions: MutableList<String> = ArrayList()
                noRequestPermissions.addAll(fragment.pb.l)
                noRequestPermissions.addAll(fragment.pb.m)
                for (permission in noRequestPermissions) {
                    if (com.bumptech.glide.f.j(
                            fragment.requireContext(),
                            permission,
                        )
                    ) {
                        fragment.pb.l.remove(permission)
                        fragment.pb.k.add(permission)
                    }
                }
                // Completion is judged by count alone: pb.k must hold as many entries as pb.g.
                if (fragment.pb.k.size == fragment.pb.g.size) {
                    // 权限已经全部通过
                    fragment.task.a()
                } else {
                    // pb.q is called only when something landed in pb.m this round or pb.n was
                    // non-empty. pb.n is cleared first.
                    if (fragment.pb.q != null &&
                        (tempDeniedList.isNotEmpty() || fragment.pb.n.isNotEmpty())
                    ) {
                        fragment.pb.n.clear()
                        fragment.pb.q!!.b(
                            fragment.task.c, ArrayList(fragment.pb.m)
                        )
                        // When pb.i is false after pb.q runs, task.a() continues at once.
                        if (!fragment.pb.i) {
                            fragment.task.a()
                        }
                    } else {
                        fragment.task.a()
                    }
                    // pb.i is reset on every path that is not fully granted.
                    fragment.pb.i = false
                }
            }

            // One value is cached per InstanceScope id. The write path needs a non-null context
            // and scope.
            16 -> {
                val factory = target as ScopedFactory
                val context = fn as CreationContext?
                if (factory.values.get(context?.scope?.let { (it as InstanceScope).id }) == null)
                    factory.values[(context!!.scope as InstanceScope).id] = factory.create(context)
            }

            else -> {
                val factory = target as SingleFactory
                // The value is created only on the first call that finds it null.
                if (factory.value == null) {
                    factory.value = factory.create(fn as CreationContext)
                }
            }
        }

    }

    override fun invoke(): Any {
        when (kind) {
            14 -> execute()
            16 -> execute()
            10 -> execute()
            9 -> execute()
            8 -> execute()
            6 -> execute()
            5 -> execute()
            4 -> execute()
            3 -> execute()
            2 -> execute()
            1 -> execute()
            0 -> execute()
            11 -> execute()
            12 -> execute()
            13 -> {
                val view = target as BloodTopView
                val context = fn as Context

                // The three ids are registered on the adapter before the click handler is
                // attached. The adapter is returned instead of Unit.
                val adapter = BloodTopContentAdapter(2131493069, null).apply {
                    itemIds.add(2131298583)
                    itemIds.add(2131296396)
                    itemIds.add(2131296420)
                    viewClickHandler = BloodTopClickHandler(this@apply, view, context)
                }
                return (adapter)
            }
            // The resume result is returned as is.
            15 -> return ((target as SuspendRunner).resume(fn as ResumeHandle))
            else -> execute()
        }
        return (Unit)
    }
}
