/*
 * Resets one tab's shown flag to false in the activity's TabSwitchInsertAdViewModel, using the
 * index fixed at construction as the key.
 */
package app.wiring

import com.ralterix.android.health.ui.MainActivity
import com.ralterix.android.health.ui.TabSwitchInsertAdViewModel

class AdResetAction(
    private val activity: MainActivity,
    private val index: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Clear the shown flag of this tab.
        (activity.settingsRepository.value as TabSwitchInsertAdViewModel).shownTabs.put(index, false)
    }
}
