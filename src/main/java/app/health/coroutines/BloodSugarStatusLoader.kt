/*
 * Fetches the blood-sugar status table through the BloodSugarFragment's otherDependency, cast to
 * the store implementation.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.BloodSugarFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

/**
 * The result is left as Any, so callers must cast it themselves.
 */
internal suspend fun loadBloodSugarStatus(fragment: BloodSugarFragment): Any =
    (fragment.otherDependency.value as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
