/*
 * Loads the blood-sugar status list through the fragment's helper and drops every entry whose desc
 * equals the one fixed label in the filter, and the class only wraps that call.
 */
package app.health.coroutines

import com.ralterix.android.health.ui.fragment.SureBloodPressureFragment
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl
import com.ralterix.android.repository.network.api.model.BloodStatusBean

/**
 * The filter keeps the order of the entries, removes every matching entry and not only the first,
 * and returns an empty list for an empty input.
 */
internal suspend fun loadBloodPressureList(fragment: SureBloodPressureFragment): List<BloodStatusBean> =
    fragment.helper.value.getBloodSugarStatus().filter { it.desc != "血糖减低" }

/** The sugar statuses SureBloodPressureFragment's status dialog lists (loadBloodPressureList). */
class BloodSugarStatusLoader(private val fragment: SureBloodPressureFragment) {
    suspend fun load(): List<BloodStatusBean> = loadBloodPressureList(fragment)
}
