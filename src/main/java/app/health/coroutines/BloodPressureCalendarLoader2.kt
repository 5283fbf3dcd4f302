/*
 * Finds today's blood pressure entry for the page and hands it to an update coroutine.
 * BloodPressureDataCoroutine lets a launch call run bloodPressureCalendarLoader2 on the given
 * fragment. The loader asks the fragment's BloodPressureViewModel for the current month and
 * compares each entry's to_date with today's year, month and day. For every match it launches
 * WhxmBloodPressureUpdateCoroutine on the main dispatcher.
 */
package app.health.coroutines

import androidx.lifecycle.lifecycleScope
import app.health.util.DateUtils
import com.ralterix.android.repository.Result
import com.ralterix.android.health.veiwmodel.BloodPressureViewModel
import com.ralterix.android.repository.network.api.model.BloodPressureCalendarResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.fragment.WhxmBloodPressureFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/** bloodPressureCalendarLoader2 as WhxmBloodPressureFragment.refreshData hands it to launch: the page and no continuation. */
class BloodPressureDataCoroutine(private val fragment: WhxmBloodPressureFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.bloodPressureCalendarLoader2()
}

/**
 * 获取血压日历的逻辑
 */
suspend fun WhxmBloodPressureFragment.bloodPressureCalendarLoader2() {
    // One timestamp feeds all three formats, so year, month and day come from the same instant.
    val mCurrentTime = System.currentTimeMillis()
    // 判断是今天
    val year = SimpleDateFormat("yyyy", Locale.getDefault()).format(mCurrentTime)
    val month = SimpleDateFormat("MM", Locale.getDefault()).format(mCurrentTime)
    val day = SimpleDateFormat("dd", Locale.getDefault()).format(mCurrentTime)

    // The request key is "$year-$month" with a two-digit month; any non-Success result leaves the
    // page untouched.
    when (val d = (viewModel.value as BloodPressureViewModel).fetchBloodPressure("$year-$month")) {
        is Result.Success<*> -> {
            val list = (d.data as BloodPressureCalendarResponse).list
            list?.forEach { apt ->
                val info = apt.info
                info?.let {
                    val (calYear, calMonth, calDay) = DateUtils.parseDate(info.to_date)
                    // parseInt drops leading zeros, so a formatted month "07" compares equal to a
                    // parsed month 7.
                    if (calYear == Integer.parseInt(year) && calMonth == Integer.parseInt(month) && calDay == Integer.parseInt(
                            day
                        )
                    ) {
                        // The coroutine runs in the fragment's lifecycleScope, so the update is
                        // tied to the fragment's lifecycle. Several entries dated today start one
                        // coroutine each.
                        lifecycleScope.launch(Dispatchers.Main, block = WhxmBloodPressureUpdateCoroutine(this@bloodPressureCalendarLoader2, info, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
        else -> {}
    }
}
