/*
 * Handles the add-medicine screen's clicks, with the action code fixed at construction choosing
 * the work. Code 2 asks for camera permission, 3 and 4 open wheel-picker dialogs for the medicine
 * form and the intake time, seeded from indexes kept on the activity, and every other code
 * validates the form and saves it. Saving goes straight to AddMedicineRecordActivity.saveRecord
 * with an empty path when no image was chosen; otherwise it first shows a blocking loading dialog
 * and starts the picture upload on the view model's scope.
 */
package app.health.handlers

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.viewModelScope
import app.util.dialog.PermissionHelper
import toast.ToastHelper
import app.health.util.DialogDismissListener
import app.health.util.WheelConfirmListener
import ui.adapter.SwitchClickListener
import com.ralterix.android.health.R
import com.ralterix.android.health.ui.activity.AddMedicineRecordActivity
import com.ralterix.android.health.veiwmodel.MedicineViewModel
import com.ralterix.android.health.views.wheelview.WheelView
import dora.widget.DoraLoadingDialog
import java.io.File
import kotlinx.coroutines.launch

internal class MedicineClickListener(private val activity: AddMedicineRecordActivity, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        handleClick(view)
    }

    fun handleClick(view: View) {
        val dialog: Dialog
        when (action) {
            2 -> {
                val permissions = arrayListOf("android.permission.CAMERA")
                // Passes a title, a reason and a denied-permission message in Chinese, plus
                // OpenCameraAction, to PermissionHelper; this class does nothing further for this
                // code.
                PermissionHelper.requestPermissions(activity, permissions, "相机权限说明", "获取相机权限是为了拍照上传图片", "相机权限已被拒绝，如需使用拍照上传图片功能请去开启该权限", OpenCameraAction(activity))
            }
            3 -> {
                val formIndex = activity.formIndex
                val formCallback = FilterResultListener(activity, 0)
                dialog = Dialog(activity, R.style.dialog)
                val inflateView = LayoutInflater.from(activity).inflate(R.layout.window_medicine_form, null)
                val wheelView = inflateView.findViewById<WheelView>(R.id.wheel_medicine_form)!!
                // Entry order matters: formIndex from the activity is used as a position in this
                // four-item list (oral, injection, inhalation, spray).
                wheelView.entries = arrayListOf("口服", "注射", "吸入", "喷雾剂")
                wheelView.currentIndex = formIndex
                inflateView.findViewById<View>(R.id.cancel_btn)!!.setOnClickListener(DialogDismissListener(dialog, 22))
                // Confirmation goes through SwitchClickListener with the wheel, the dialog and a
                // FilterResultListener bound to the activity; cancel and the close area only use
                // DialogDismissListener.
                inflateView.findViewById<View>(R.id.confirm_btn)!!.setOnClickListener(SwitchClickListener(4, wheelView, formCallback, dialog))
                inflateView.findViewById<View>(R.id.ll_close)!!.setOnClickListener(DialogDismissListener(dialog, 23))
                dialog.setContentView(inflateView)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
            4 -> {
                val hourIndex = activity.hourIndex
                val minuteIndex = activity.minuteIndex
                val timeCallback = PickerCallback(activity, 0)
                dialog = Dialog(activity, R.style.dialog)
                val inflateView = LayoutInflater.from(activity).inflate(R.layout.window_time_picker, null)
                val hourWheel = inflateView.findViewById<WheelView>(R.id.wheel_hour)!!
                val minuteWheel = inflateView.findViewById<WheelView>(R.id.wheel_minute)!!

                // Single-digit values get a leading zero
                val r = 0 until 24
                // Twenty-four labels, one per hour, so position equals hour: 7 becomes "07" and 15
                // stays "15".
                val arrayList = ArrayList<String>(r.count())
                val it = r.iterator()
                while (it.hasNext()) {
                    val nextInt = it.nextInt()
                    arrayList.add(if (nextInt <= 9) "0$nextInt" else nextInt.toString())
                }
                hourWheel.entries = arrayList

                // Same padding for sixty minutes, making minuteIndex both a position and a minute
                // value, e.g. index 5 shows "05".
                val r_minute = 0 until 60
                val arrayList_minute = ArrayList<String>(r_minute.count())
                val min_it = r_minute.iterator()
                while (min_it.hasNext()) {
                    val nextInt = min_it.nextInt()
                    arrayList_minute.add(if (nextInt <= 9) "0$nextInt" else nextInt.toString())
                }
                minuteWheel.entries = arrayList_minute

                // Indexes are applied after the entries are filled, so they select among the
                // labels built above.
                hourWheel.currentIndex = hourIndex
                minuteWheel.currentIndex = minuteIndex
                inflateView.findViewById<View>(R.id.time_cancel_btn)!!.setOnClickListener(DialogDismissListener(dialog, 17))
                // WheelConfirmListener gets both wheels and a PickerCallback bound to the
                // activity, together with the dialog.
                inflateView.findViewById<View>(R.id.time_confirm_btn)!!.setOnClickListener(WheelConfirmListener(hourWheel, minuteWheel, timeCallback, dialog))
                inflateView.findViewById<View>(R.id.ll_close)!!.setOnClickListener(DialogDismissListener(dialog, 18))
                dialog.setContentView(inflateView)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
            else -> {
                val binding = activity.mDataBinding
                // Null text becomes an empty string, so a missing value and an empty field both
                // fail the blank checks below.
                val medicineName = binding.etAddMedicineRecordName.text?.toString() ?: ""
                val medicineType = binding.tvAddMedicineRecordType.text?.toString() ?: ""
                val dosage = binding.etAddMedicineRecordDosage.text?.toString() ?: ""
                val takeTime = binding.tvAddMedicineRecordTime.text?.toString() ?: ""
                // Checks run in form order and stop at the first blank field, so only one toast
                // appears; whitespace-only input also counts as blank.
                when {
                    medicineName.isBlank() -> ToastHelper.showToast(activity, "请输入药品名称")
                    medicineType.isBlank() -> ToastHelper.showToast(activity, "请选择药品种类")
                    dosage.isBlank() -> ToastHelper.showToast(activity, "请输入药品剂量")
                    takeTime.isBlank() -> ToastHelper.showToast(activity, "请选择服药时间")
                    else -> {
                        val imagePath = activity.imagePath
                        // A null or empty imagePath skips the upload and saves with an empty
                        // string as the path.
                        if (!imagePath.isNullOrEmpty()) {
                            val file = File(imagePath)
                            val dialog_loading = DoraLoadingDialog(activity)
                            dialog_loading.message = "保存中..."
                            dialog_loading.create()
                            dialog_loading.show()
                            // Stored on the activity so code outside this click can reach the
                            // dialog; it is made non-cancelable right after showing.
                            activity.loadingDialog = dialog_loading
                            dialog_loading.setCancelable(false)
                            val viewModel = activity.viewModelLazy.value as MedicineViewModel
                            // The block runs on the view model's scope and creates an
                            // UploadPictureCoroutine from the activity and the image file.
                            viewModel.viewModelScope.launch {
                                UploadPictureCoroutine(activity, file)
                            }
                        } else {
                            AddMedicineRecordActivity.saveRecord(activity, "")
                        }
                    }
                }
            }
        }
    }
}
