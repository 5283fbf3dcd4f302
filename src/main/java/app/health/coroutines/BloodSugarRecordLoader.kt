/*
 * Loads blood sugar records into the page's list and shows the time of today's latest record.
 * BloodSugarRecordsLoader runs bloodSugarRecordLoader with its params. On Success the adapter
 * receives the whole list. The created_time values dated today are then parsed, and the latest one
 * is reduced to HH:mm and written into tvRecordTime.
 */
package app.health.coroutines

import com.ralterix.android.health.adapter.BloodSugarRecordAdapter
import com.ralterix.android.health.ui.fragment.KSBloodSugarFragment
import com.ralterix.android.repository.Result.Success
import com.ralterix.android.repository.network.api.model.BloodSugarResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 加载血糖记录的启动器
 */
class BloodSugarRecordsLoader(
    private val fragment: KSBloodSugarFragment,
    private val params: HashMap<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.bloodSugarRecordLoader(params)
}

suspend fun KSBloodSugarFragment.bloodSugarRecordLoader(params: HashMap<String, String>) {
    when (val d = getViewModel().uploadBloodSugar(params)) {
        is Success<*> -> {
            val data = d.data as BloodSugarResponse
            (recordAdapter.value as BloodSugarRecordAdapter).setNewInstance(data.list.toMutableList())
            // The adapter is already refreshed above, so an empty result still clears the list but
            // leaves tvRecordTime as it was.
            if (!data.list.isNullOrEmpty()) {
                val records = data.list
                val dateTimes = records.map { it.created_time }
                val todayString = SimpleDateFormat("yyyy-MM-dd").format(Date())
                val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Reformatting each parsed time gives "yyyy-MM-dd HH:mm:ss". Its date part
                // contains todayString only for records from the current day.
                val todayEvents = dateTimes.map { inputFormatter.parse(it) }
                    .filter { inputFormatter.format(it).contains(todayString) }

                // Date ordering picks the latest record; the result is null when no record is from
                // today.
                val maxDateTime = todayEvents.maxOrNull()
                val dateTime = maxDateTime?.let { inputFormatter.format(it) }

                // The time is reduced to HH:mm, e.g. "... 08:05:30" becomes "08:05". With no
                // record today or a parse failure the suffix is empty, and the text ends after "今日
                // ".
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
                        }.orEmpty()
                }"
            }
        }
        else -> {}
    }
}
