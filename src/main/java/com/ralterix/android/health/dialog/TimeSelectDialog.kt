/*
 * Shows three wheels for half-day, hour and minute, each set to the current clock, and keeps the
 * latest choice of each in local variables that the wheel listeners update. On confirm, the three
 * choices are joined into one string, passed to onTimeSelected, and the dialog closes. Cancel
 * closes it without calling back.
 */
package com.ralterix.android.health.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import app.util.coroutine.setDebouncedClickListener
import com.ralterix.android.health.databinding.DialogTimeSelectBinding
import com.ralterix.android.health.ui.BaseDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar

class TimeSelectDialog : BaseDialogFragment<DialogTimeSelectBinding>() {
    /**
     * Called with the selected time on confirm; defaults to a no-op.
     */
    var onTimeSelected: (String) -> Unit = {}

    @SuppressLint("RestrictedApi")
    override fun initView() {
        // 设置默认选中的上午或下午、时、分
        var selectedAmPm: Any? = SimpleDateFormat("a").format(Calendar.getInstance().timeInMillis)
        // Formatted as unpadded Strings so they match the wheel entries.
        var selectedHour: Any? =
            SimpleDateFormat("K").format(Calendar.getInstance().timeInMillis)
        // "mm" gives two digits, so 7 minutes past becomes "07", and toInt().toString() turns that
        // into "7" to match minuteList.
        var selectedMinute: Any? =
            SimpleDateFormat("mm").format(Calendar.getInstance().timeInMillis).toInt().toString()
        // These are captured by the listener lambdas below and read by the confirm click, so they
        // always reflect the last wheel movement.
        var time = ""
        var hour = ""
        var minute = ""

        getBinding().apply {
            val amPmList = listOf("上午", "下午")
            dayLayout.setData(amPmList)
            // The "a" marker depends on the locale. If it is not one of these two entries, for
            // example "PM", the fallback is amPmList[2 / 2], which is "下午".
            selectedAmPm = if (!amPmList.contains(selectedAmPm)) {
                amPmList[amPmList.size / 2]
            } else {
                selectedAmPm
            }
            dayLayout.setDefaultValue(selectedAmPm)
            dayLayout.setOnOptionSelectedListener { index, _ ->
                time = amPmList[index]
            }
            // Set to the default so that confirming without touching this wheel still reports the
            // preselected value.
            time = selectedAmPm as String

            // "K" yields 0 to 11 without padding, matching these entries. The fallback index would
            // be 12 / 2 = 6.
            val hourList = (0..11).toList().map { it.toString() }
            hourLayout.setData(hourList)
            selectedHour = if (!hourList.contains(selectedHour)) {
                hourList[hourList.size / 2]
            } else {
                selectedHour
            }
            hourLayout.setDefaultValue(selectedHour)
            hourLayout.setOnOptionSelectedListener { index, _ ->
                hour = hourList[index]
            }
            hour = selectedHour as String
            val minuteList = (0..59).toList().map { it.toString() }
            minuteLayout.setData(minuteList)
            // Falls back to minuteList[60 / 2], which is "30", when the formatted minute is not in
            // the list.
            selectedMinute = if (!minuteList.contains(selectedMinute)) {
                minuteList[minuteList.size / 2]
            } else {
                selectedMinute
            }
            minuteLayout.setDefaultValue(selectedMinute)
            minuteLayout.setOnOptionSelectedListener { index, _ ->
                minute = minuteList[index]
            }
            minute = selectedMinute as String
            btnCancel.setDebouncedClickListener { dismiss() }
            // At 3:07 in the afternoon with no wheel moved, this sends "下午 3:7" because the minute
            // is unpadded.
            btnConfirm.setDebouncedClickListener {
                // 处理确认事件
                onTimeSelected("$time $hour:$minute")
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): DialogTimeSelectBinding {
        return DialogTimeSelectBinding.inflate(inflater, null, false)
    }

    companion object {
        private const val REQUEST_ID = 0
    }
}
