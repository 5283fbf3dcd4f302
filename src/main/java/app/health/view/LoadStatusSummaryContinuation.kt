/*
 * Reads the blood-sugar status from the view's status store. The store must be a
 * BloodPressureSuagrStatusStoreImpl, or the cast throws.
 */
package app.health.view

import com.ralterix.android.health.views.BloodTopView
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

internal suspend fun LoadStatusSummaryContinuation(arg: BloodTopView): Any? {
    return (BloodTopView.getStatusStore(arg) as BloodPressureSuagrStatusStoreImpl).getBloodSugarStatus()
}
