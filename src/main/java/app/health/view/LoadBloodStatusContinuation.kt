/*
 * Reads the blood-oxygen status from the view's status store. The store must be a
 * BloodPressureSuagrStatusStoreImpl, or the cast throws.
 */
package app.health.view

import com.ralterix.android.health.views.BloodTopView
import com.ralterix.android.repository.datastore.BloodPressureSuagrStatusStoreImpl

internal suspend fun LoadBloodStatusContinuation(arg: BloodTopView): Any? {
    return (BloodTopView.getStatusStore(arg) as BloodPressureSuagrStatusStoreImpl).getBloodOxygenStatus()
}
