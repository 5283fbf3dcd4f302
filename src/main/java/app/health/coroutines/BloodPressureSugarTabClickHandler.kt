/*
 * Switches tabs: index 0 selects tab 0, and every other index, negative ones included, selects tab
 * 1.
 */
package app.health.coroutines

import android.view.View
import com.ralterix.android.health.ui.fragment.BloodPressureSugarTabFragment

class BloodPressureSugarTabClickHandler(
    private val fragment: BloodPressureSugarTabFragment,
    private val clickIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (clickIndex == 0) {
            fragment.selectTab(0)
        } else {
            fragment.selectTab(1)
        }
    }
}
