package app.health.coroutines

import app.result.Success
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 加载血糖记录的启动器
 */
suspend fun KSBloodSugarFragment.bloodSugarRecordLoader(params: HashMap<String, Any?>) {
    when (val d = viewModel.uploadBloodSugar(params)) {
        is Success -> {
            // The adapter gets the full list, before the filter to today's records below.
            recordAdapter.value.s(d.data.list.toMutableList())
            if (!d.data.list.isNullOrEmpty()) {
                val records = d.data.list
                val dateTimes = records.map { it.created_time }
                val todayString = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Each created_time is parsed and formatted again. It is kept only when that text
                // contains today's yyyy-MM-dd string.
                val todayEvents = dateTimes.map { inputFormatter.parse(it) }
                    .filter { inputFormatter.format(it).contains(todayString) }

                // The latest of today's records gives the time shown. With none, dateTime stays
                // null.
                val maxDateTime = todayEvents.maxOrNull()
                val dateTime = maxDateTime?.let { inputFormatter.format(it) }

                // The time is parsed again and shown as HH:mm. A null dateTime or a parse error,
                // which is printed, gives null here.
                mDataBinding.tvRecordTime.text = "记录时间：今日 ${
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .let { input ->
                            SimpleDateFormat("HH:mm", Locale.getDefault()).let { output ->
                                if (dateTime.isNullOrEmpty()) {
                                    null
                                } else {
                                    try {
                                        input.parse(dateTime)?.let { output.format(it) }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        null
                                    }
                                }
                            }
                        }
                }"
            }
        }
        else -> {}
    }
}
