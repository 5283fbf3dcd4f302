package app.health.coroutines

import com.ralterix.android.health.ui.fragment.HistoryFragment

/*
 * The History page's members under the names its export and filter handlers use.
 */

/** The sugar records' view model. */
fun HistoryFragment.getBloodSugarViewModel() = bloodSugarViewModel

/** The export dialog's buttons of the pressure export: kind 5 exports after a reward ad, 6 opens the VIP page. */
internal typealias VipDialogCallback = HistoryClickAction

/** Fetches the pressure records the filter [params] pick and exports them (the export task's checks). */
suspend fun loadBloodPressureHistory(fragment: HistoryFragment, params: HashMap<String, String>) =
    BloodPressureExportTask(fragment, HashMap<String, Any>(params)).run()

/** Fetches the sugar records the filter [params] pick and exports them (the export continuation's checks). */
suspend fun loadBloodSugarHistory(fragment: HistoryFragment, params: HashMap<String, String>) =
    HistoryExportContinuation(fragment, HashMap<String, Any>(params)).export()

/** The History page's sugar month load ([BloodSugarCalendarLoadTask]) as its calendar listener hands it to launch. */
class BloodSugarMonthCoroutine(
    private val fragment: HistoryFragment,
    private val yearMonth: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The scope and completion are ignored. The month load runs in the scope of whichever launch
    // received this block, so cancelling that job cancels the load.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = BloodSugarCalendarLoadTask(fragment, yearMonth).run()
}

/** The History page's pressure month load ([loadHistoryCalendar]) as its calendar listener hands it to launch. */
class BloodPressureMonthCoroutine(
    private val fragment: HistoryFragment,
    private val yearMonth: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * This has the same shape as the sugar block, but the pressure month goes through the
     * top-level loadHistoryCalendar rather than a task object.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadHistoryCalendar(fragment, yearMonth)
}
