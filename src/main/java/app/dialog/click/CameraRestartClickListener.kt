/*
 * Holds several unrelated click and result handlers in one function object, where the integer kind
 * picks the behavior. invoke casts its argument by kind and forwards it to onClick for view clicks
 * or to onResult for integer results. Both methods switch on kind again and cast owner and payload
 * to the types that branch expects. Branches start a file export, close dialogs and run callbacks,
 * check and save a blood record, submit feedback, restart the camera measurement, open record
 * filter popups, page a calendar and start login. No state is kept between calls beyond the three
 * constructor values.
 */
package app.dialog.click

import android.view.View
import androidx.lifecycle.viewModelScope
import common.ViewExtensions.hide
import common.ViewExtensions.show
import model.FilterItem
import app.health.handlers.BloodSugarSaveJob
import app.health.handlers.FeedbackSubmitCoroutine
import app.date.DeleteCallback
import app.health.util.DialogHelper
import com.ralterix.android.health.veiwmodel.BloodPressureSugarViewModel
import com.ralterix.android.health.veiwmodel.UserInfoViewModel
import kotlinx.coroutines.launch

/**
 * kind fixes the branch for the whole life of the instance and decides what owner and payload must
 * be; kind 1, for example, needs an android Dialog owner and a () -> Unit payload, and a mismatch
 * throws ClassCastException only when the click happens.
 */
class CameraRestartClickListener(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : (Any?) -> Unit {

    /**
     * Routes by kind: 0-3 and 7-13 expect a View, 4-6 a Number. A wrong argument type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?) {
        // Kinds outside 0..13 are ignored here; kind only chooses the argument cast, and onClick
        // or onResult switch on it again to pick the work.
        when (kind) {
            0 -> onClick(arg as android.view.View)
            1 -> onClick(arg as android.view.View)
            2 -> onClick(arg as android.view.View)
            3 -> onClick(arg as android.view.View)
            // The Number is narrowed with toInt, so a Long or Double result is truncated before
            // onResult compares it.
            4 -> onResult((arg as Number).toInt())
            5 -> onResult((arg as Number).toInt())
            6 -> onResult((arg as Number).toInt())
            7 -> onClick(arg as android.view.View)
            8 -> onClick(arg as android.view.View)
            9 -> onClick(arg as android.view.View)
            10 -> onClick(arg as android.view.View)
            11 -> onClick(arg as android.view.View)
            12 -> onClick(arg as android.view.View)
            13 -> onClick(arg as android.view.View)
        }
    }

    /**
     * Each branch works only through owner and payload; the clicked view itself is never read.
     */
    fun onClick(view: View) {
        when (kind) {
            0 -> {
                // switch the dialog into its exporting state
                val binding = owner as com.ralterix.android.health.databinding.DialogFileExportBinding
                // The content and action areas are hidden before the host check, so with no host
                // or a unitCount outside 0..2 the loading layout stays visible and no export call
                // is made.
                binding.contentLayout.visibility = android.view.View.GONE
                binding.actionLayout.visibility = android.view.View.GONE
                binding.loadingLayout.visibility = android.view.View.VISIBLE
                val dialog = payload as com.ralterix.android.health.dialog.FileExportDialog
                // "host" ends with "/" (Retrofit's base URL) and the export paths below start with one.
                val hostUrl = org.koin.core.context.GlobalContext.get().getProperty<String>("host")?.removeSuffix("/")
                if (!hostUrl.isNullOrEmpty()) {
                    // unitCount picks the record type, 0 blood pressure, 1 blood sugar and 2 blood
                    // oxygen, and each path is appended to the trimmed host so only one slash
                    // joins them.
                    when (dialog.unitCount) {
                        0 -> com.ralterix.android.health.dialog.FileExportDialog.exportRecords(
                            dialog,
                            hostUrl + "/bloodPressure/export"
                        )
                        1 -> com.ralterix.android.health.dialog.FileExportDialog.exportRecords(
                            dialog,
                            hostUrl + "/bloodSugar/export"
                        )
                        2 -> com.ralterix.android.health.dialog.FileExportDialog.exportRecords(
                            dialog,
                            hostUrl + "/bloodOxygen/export"
                        )
                    }
                }
            }
            // The dialog is dismissed first and only then is the payload callback run, so the
            // callback sees the dialog already closed.
            1 -> {
                (owner as android.app.Dialog).dismiss()
                (payload as (() -> Unit)).invoke()
            }
            // Same order as kind 1, but the Dialog is reached through the VipPayDialog's dialog
            // property.
            2 -> {
                (owner as VipPayDialog).dialog.dismiss()
                (payload as (() -> Unit)).invoke()
            }
            3 -> {
                val activity = owner as com.ralterix.android.health.ui.activity.AddRecordActivity
                // These four reads only decide whether anything was entered; null text becomes an
                // empty string, and fields holding only whitespace count as blank.
                val sbpNum = activity.mDataBinding.sbpTv.text?.toString().orEmpty()
                val dbpNum = activity.mDataBinding.dbpTv.text?.toString().orEmpty()
                val mmolNum = activity.mDataBinding.mmolTv.text?.toString().orEmpty()
                val pulse = activity.mDataBinding.pulseEt.text?.toString().orEmpty()
                val allBlank = sbpNum.isBlank() &&
                    dbpNum.isBlank() &&
                    mmolNum.isBlank() &&
                    pulse.isBlank()
                // With every field blank a message dialog is shown and nothing is saved.
                if (allBlank) {
                    app.health.util.DialogHelper.showMessageDialog(
                        activity,
                        "填写完至少一项后，才能保存数据",
                        {}
                    )
                } else {
                    // The range check applies only when the pulse parses as an Int, and its bounds
                    // are inclusive: 50 and 150 pass, while 49 or 151 show a message and return
                    // before any save.
                    if (!pulse.isBlank() && pulse.toIntOrNull() != null) {
                        val pulseInt = pulse.toInt()
                        if (pulseInt < 50 || pulseInt > 150) {
                            app.health.util.DialogHelper.showMessageDialog(
                                activity,
                                "脉搏填写范围50-150",
                                {}
                            )
                            return
                        }
                    }
                    // The values sent are read again from the payload binding, not taken from the
                    // strings used in the checks above.
                    val binding = payload as com.ralterix.android.health.databinding.ActivityAddRecordBinding
                    val sbpNum = binding.sbpTv.text?.toString().orEmpty()
                    val dbpNum = binding.dbpTv.text?.toString().orEmpty()
                    val mmolNum = binding.mmolTv.text?.toString().orEmpty()
                    val pulse = binding.pulseEt.text?.toString().orEmpty()
                    // Only non-empty fields become keys, so entering just systolic 120 and pulse
                    // 70 gives {sbpNum=120, pulse=70} plus any meal flags.
                    val param = HashMap<String, String>()
                    if (sbpNum.isNotEmpty()) {
                        param["sbpNum"] = sbpNum
                    }
                    if (dbpNum.isNotEmpty()) {
                        param["dbpNum"] = dbpNum
                    }
                    if (mmolNum.isNotEmpty()) {
                        param["mmolNum"] = mmolNum
                    }
                    // A negative postMealType or fastingType leaves its key out; 0 and above are
                    // sent as their decimal string.
                    if (activity.postMealType >= 0) {
                        param["isAfterMeal"] = activity.postMealType.toString()
                    }
                    if (activity.fastingType >= 0) {
                        param["isDiabetes"] = activity.fastingType.toString()
                    }
                    if (pulse.isNotEmpty()) {
                        param["pulse"] = pulse
                    }
                    (activity.firstLazy.value as BloodPressureSugarViewModel).viewModelScope.launch {
                        // BloodSugarSaveJob runs inside the view model's viewModelScope, so it is
                        // cancelled if that view model is cleared before the save finishes.
                        BloodSugarSaveJob(activity, param).run()
                    }
                }
            }
            7 -> {
                val activity = owner as com.ralterix.android.health.ui.activity.BmiActivity
                val binding = payload as com.ralterix.android.health.databinding.ActivityBmiCalBinding
                // The soft keyboard is closed through the weight field before the activity
                // finishes.
                com.ralterix.android.health.ui.activity.BmiActivity.hideSoftInput(binding.etWeight)
                activity.finish()
            }
            8 -> {
                val binding = owner as com.ralterix.android.health.databinding.ActivityFeedbackBinding
                // The question is checked before the phone number, and the branch stops at the
                // first empty one. Only emptiness is tested, so any non-empty phone text passes.
                val question = binding.contentEt.text.toString()
                if (question.isEmpty()) {
                    app.health.util.DialogHelper.showMessageDialog(
                        payload as com.ralterix.android.health.ui.activity.FeedBackActivity,
                        "请描述您所遇到的问题",
                        {}
                    )
                    return
                }
                val mobile = binding.phoneEt.text.toString()
                if (mobile.isEmpty()) {
                    app.health.util.DialogHelper.showMessageDialog(
                        payload as com.ralterix.android.health.ui.activity.FeedBackActivity,
                        "请输入您的手机号码",
                        {}
                    )
                    return
                }
                // Submission runs FeedbackSubmitCoroutine in UserInfoViewModel's viewModelScope,
                // passing the binding and the activity.
                val activity = payload as com.ralterix.android.health.ui.activity.FeedBackActivity
                (activity.viewModel.value as UserInfoViewModel).viewModelScope.launch(block = FeedbackSubmitCoroutine(binding, activity))
            }
            9 -> {
                val binding = owner as com.ralterix.android.health.databinding.ActivityBloodPressureTestNewCameraBinding
                // Resets the camera screen to its measuring state. The completion tip, restart
                // button and background are hidden, the tip and loading views are shown, and then
                // camera permission is requested again.
                binding.mustTipCompleteAny.hide()
                binding.mustTipAny.show()
                binding.mustRestartAny.hide()
                binding.mustBackgroundAny.hide()
                binding.mustLoadingAny.show()
                val activity = payload as com.ralterix.android.health.ui.activity.test.BloodPressureTestNewCameraActivity
                activity.requestCameraPermission()
            }
            10 -> {
                val fragment = owner as com.ralterix.android.health.ui.fragment.BloodPressureRecordFragment
                val menu = fragment.`dateAdapter$delegate`.value as BloodPressureFilterPopup
                // Each record becomes one FilterItem with its desc and value. An item is marked
                // selected only when selectedValues is non-null and contains the value, so
                // selectedValues {2} over record values 1, 2, 3 marks only the second.
                val recordList = fragment.records
                val filterItemList = java.util.ArrayList<FilterItem>()
                recordList.forEach {
                    if (menu.selectedValues?.contains(it.value) == true) {
                        filterItemList.add(
                            FilterItem(
                                it.desc,
                                it.value,
                                true
                            )
                        )
                    } else {
                        filterItemList.add(
                            FilterItem(
                                it.desc,
                                it.value,
                                false
                            )
                        )
                    }
                }
                menu.multiAdapter.setList(filterItemList)
                val binding = payload as com.ralterix.android.health.databinding.FragmentBloodRecordBinding
                // The mask is made visible and then fades to 60% opacity over 300 ms.
                binding.viewMask.show()
                binding.viewMask.animate()
                    .alpha(0.6f)
                    .setDuration(300L)
                    .start()
                val menu1 = fragment.`dateAdapter$delegate`.value as BloodPressureFilterPopup
                // showAsDropDown runs only when the popup is not already showing, so repeated taps
                // just rebuild its list and replay the mask animation.
                if (menu1.isShowing.not()) {
                    menu1.showAsDropDown(menu1.anchor)
                }
            }
            11 -> {
                val fragment = owner as com.ralterix.android.health.ui.fragment.BloodSugarRecordFragment
                val menu = fragment.lazyFilterAdapter.value as BloodSugarFilterPopup
                val recordList = fragment.records as List<com.ralterix.android.repository.network.api.model.BloodStatusBean>
                val filterItemList = java.util.ArrayList<FilterItem>()
                // Same rebuild as the blood pressure case, but it fills the multi-choice extraAdapter.
                recordList.forEach {
                    // A null selectedIds leaves every item unselected, because the comparison is
                    // made against true.
                    if (menu.selectedIds?.contains(it.value) == true) {
                        filterItemList.add(
                            FilterItem(
                                it.desc,
                                it.value,
                                true
                            )
                        )
                    } else {
                        filterItemList.add(
                            FilterItem(
                                it.desc,
                                it.value,
                                false
                            )
                        )
                    }
                }
                menu.extraAdapter.setList(filterItemList)
                val binding = payload as com.ralterix.android.health.databinding.FragmentBloodRecordBinding
                binding.viewMask.show()
                binding.viewMask.animate()
                    .alpha(0.6f)
                    .setDuration(300L)
                    .start()
                val menu1 = fragment.lazyFilterAdapter.value as BloodSugarFilterPopup
                if (menu1.isShowing.not()) {
                    menu1.showAsDropDown(menu1.anchor)
                }
            }
            12 -> {
                // Only payload is used here; owner is ignored.
                val binding = payload as com.ralterix.android.health.databinding.FragmentKsBloodSugarBinding
                binding.cvBloodSugarCalendar.scrollToPre()
            }
            else -> {
                // Reached by kind 13 and by any other kind without its own branch.
                val binding = owner as com.ralterix.android.health.databinding.FragmentLoginMainBinding
                // Login runs only when the agreement box is checked. Otherwise the agreement
                // dialog is shown with DeleteCallback(11, binding, fragment).
                if (binding.agreementCheckBox.isChecked) {
                    val fragment = payload as com.ralterix.android.health.ui.fragment.LoginMainFragment
                    fragment.login()
                } else {
                    val fragment = payload as com.ralterix.android.health.ui.fragment.LoginMainFragment
                    DialogHelper.showAgreementDialog(
                        fragment.requireContext(),
                        fragment.viewModel.buildAgreementText(fragment.requireContext()),
                        DeleteCallback(11, binding, fragment)
                    )
                }
            }
        }
    }

    /**
     * Only a result of -100 does anything, and every other value is ignored. On a match the record
     * activity exports first and the payload callback runs after.
     */
    fun onResult(result: Int) {
        when (kind) {
            4 -> {
                if (result == -100) {
                    com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity.exportFile(
                        owner as com.ralterix.android.health.ui.activity.BloodOxygenRecordActivity
                    )
                    (payload as (() -> Unit)).invoke()
                }
            }
            5 -> {
                if (result == -100) {
                    com.ralterix.android.health.ui.activity.BloodPressureRecordActivity.exportFile(
                        owner as com.ralterix.android.health.ui.activity.BloodPressureRecordActivity
                    )
                    (payload as (() -> Unit)).invoke()
                }
            }
            else -> {
                // Kind 6, and any kind other than 4 or 5, lands here and treats owner as the blood
                // sugar record activity.
                if (result == -100) {
                    com.ralterix.android.health.ui.activity.BloodSugarRecordActivity.exportRecords(
                        owner as com.ralterix.android.health.ui.activity.BloodSugarRecordActivity
                    )
                    (payload as (() -> Unit)).invoke()
                }
            }
        }
    }
}
