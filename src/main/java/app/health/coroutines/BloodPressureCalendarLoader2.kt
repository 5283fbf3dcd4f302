package app.health.coroutines

import androidx.lifecycle.lifecycleScope
import app.health.util.DateUtils
import app.result.Success
import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 获取血压日历的逻辑
 */
suspend fun WhxmBloodPressureFragment.bloodPressureCalendarLoader2() {
    // One timestamp feeds year, month and day, so the three always agree.
    val mCurrentTime = System.currentTimeMillis()
    // 判断是今天
    val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(mCurrentTime)
    val month = SimpleDateFormat("MM", Locale.getDefault()).format(mCurrentTime)
    val day = SimpleDateFormat("dd", Locale.getDefault()).format(mCurrentTime)

    // The whole month is requested as yyyy-MM.
    when (val d = viewModel.fetchBloodPressure("$year-$month")) {
        is Success -> {
            val list = d.data.list
            list?.forEach { apt ->
                val info = apt.info
                info?.let {
                    val (calYear, calMonth, calDay) = DateUtils.parseDate(info.to_date)
                    // Only records dated today trigger an update. Each match starts its own
                    // coroutine.
                    if (calYear == Integer.parseInt(year) && calMonth == Integer.parseInt(month) && calDay == Integer.parseInt(
                            day
                        )
                    ) {
                        // The coroutine runs on Main in the fragment's lifecycleScope and is
                        // cancelled with that lifecycle.
                        lifecycleScope.launch(Dispatchers.Main) { WhxmBloodPressureUpdateCoroutine(this@bloodPressureCalendarLoader2, info) }
                    }
                }
            }
        }
        else -> {}
    }
}
