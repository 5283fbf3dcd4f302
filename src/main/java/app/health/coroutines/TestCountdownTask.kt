/*
 * Runs a 60-second measurement countdown on the blood pressure test binding. runTestCountdown
 * holds the loop, TestCountdownTask wraps it as a suspend (CoroutineScope) -> Unit for launch, and
 * TestResultCoroutine builds the final step. Every view change happens inside
 * withContext(Dispatchers.Main).
 */
package app.health.coroutines

import android.graphics.Color
import com.ralterix.android.health.databinding.FragmentBloodPressureTestBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检测倒计时：每秒在主线程更新剩余秒数，第 2/4/6 秒依次点亮收缩压 / 舒张压 / 血糖三项；
 * 满 60 秒后在主线程执行 [TestResultCoroutine]。每秒用 [Thread.sleep] 等待。
 */
suspend fun runTestCountdown(binding: FragmentBloodPressureTestBinding): Unit {
    val totalSeconds = 60
    var elapsed = 0

    while (true) {
        Thread.sleep(1000)
        elapsed++

        if (elapsed == totalSeconds) {
            withContext(Dispatchers.Main, TestResultCoroutine(binding))
            break
        }

        withContext(Dispatchers.Main) { binding.apply {
            countdownText.text = "检测倒计时${totalSeconds - elapsed}s"
            // Each stage also primes the next row: at 2 the diastolic row gets dark text and a
            // starting label, at 4 the blood sugar row does, and at 6 the last shape becomes fully
            // opaque.
            when (elapsed) {
                2 -> {
                    systolicText.text = "收缩压引擎已启动....."
                    systolicShape.alpha = 1.0f
                    diastolicText.setTextColor(Color.parseColor("#333333"))
                    diastolicText.text = "舒张压引擎启动中....."
                }

                4 -> {
                    diastolicText.text = "舒张压引擎已启动....."
                    diastolicShape.alpha = 1.0f
                    bloodSugarText.setTextColor(Color.parseColor("#333333"))
                    bloodSugarText.text = "血糖引擎启动中....."
                }

                6 -> {
                    bloodSugarText.text = "血糖引擎已启动....."
                    bloodSugarShape.alpha = 1.0f
                }

                else -> {}
            }
        }}
    }
}

/** The countdown as BloodPressureTestFragment.loadResult hands it to launch: the binding and no continuation. */
class TestCountdownTask(
    private val binding: FragmentBloodPressureTestBinding,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; the call just runs the loop with the stored binding.
     */
    override suspend fun invoke(scope: CoroutineScope) = runTestCountdown(binding)
}

/** The countdown's last step under the name it calls it by: the filled-in result. */
fun TestResultCoroutine(binding: FragmentBloodPressureTestBinding) = BloodPressureTestResultCoroutine(binding, null)
