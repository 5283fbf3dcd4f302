/*
 * Fills the type screen's adapter with the blood pressure statuses, not blood sugar ones, from the
 * view model's status store, dropping those whose code is "goDoctor"; the class only wraps that
 * call as a job.
 */
package app.health.handlers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.ralterix.android.health.ui.activity.BloodPressureSugarTypeActivity
import com.ralterix.android.repository.datastore.BloodPressureStatusStore

/** The job BloodPressureSugarTypeActivity launches; the trailing continuation slot is unused. */
class BloodSugarTypeExcludeGoDoctorCoroutine(
    private val activity: BloodPressureSugarTypeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.bloodSugarTypeExcludeGoDoctorCoroutine()
}

/**
 * The filter is an exact, case-sensitive match on code, so any other code stays in the list.
 */
suspend fun BloodPressureSugarTypeActivity.bloodSugarTypeExcludeGoDoctorCoroutine(): Unit = adapter.setList(
    (viewModel.value as BloodPressureStatusStore).getBloodPressureStatus().filter { it.code != "goDoctor" }
)
