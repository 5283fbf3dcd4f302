/*
 * Refreshes the blood pressure test screen for one tick, reading the counter the timer coroutine
 * increments; call it on Main.
 */
package app.health.handlers

import android.graphics.Color
import com.ralterix.android.health.databinding.ActivityBloodPressureTestBinding
import kotlin.jvm.internal.Ref

fun bloodPressureTestUiUpdate(
    binding: ActivityBloodPressureTestBinding,
    time: Int,
    counter: Ref.IntRef
) {
    // With time 60 and counter 3 this shows 57s.
    binding.tvCountdown.text = "检测倒计时" + (time - counter.element) + "s"

    // Ticks 2, 4 and 6 each mark one stage started, light its indicator and ready the next; other
    // ticks touch only the countdown.
    if (counter.element == 2) {
        binding.tvSystolicStatus.text = "收缩压引擎已启动....."
        binding.systolicIndicator.alpha = 1.0f
        binding.tvDiastolicStatus.setTextColor(Color.parseColor("#333333"))
        binding.tvDiastolicStatus.text = "舒张压引擎启动中....."
    } else if (counter.element == 4) {
        binding.tvDiastolicStatus.text = "舒张压引擎已启动....."
        binding.diastolicIndicator.alpha = 1.0f
        binding.tvBloodSugarStatus.setTextColor(Color.parseColor("#333333"))
        binding.tvBloodSugarStatus.text = "血糖引擎启动中....."
    } else if (counter.element == 6) {
        binding.tvBloodSugarStatus.text = "血糖引擎已启动....."
        binding.bloodSugarIndicator.alpha = 1.0f
    }
}
