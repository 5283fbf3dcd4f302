/*
 * Fills the type screen's adapter with the blood sugar statuses from the view model's status
 * store, dropping those whose code is "flat"; the class only wraps that call as a launchable job.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.repository.datastore.BloodPressureStatusStore

/** The job BloodPressureSugarTypeActivity launches; the trailing continuation slot is unused. */
class BloodSugarTypeExcludeFlatCoroutine(
    private val activity: BloodPressureSugarTypeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.bloodSugarTypeExcludeFlatCoroutine()
}

/**
 * If every status has the code "flat", the adapter receives an empty list.
 */
suspend fun BloodPressureSugarTypeActivity.bloodSugarTypeExcludeFlatCoroutine(): Unit = adapter.setList(
    (viewModel.value as BloodPressureStatusStore).getBloodSugarStatus().filter { it.code != "flat" }
)
