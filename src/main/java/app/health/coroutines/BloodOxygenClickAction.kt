/*
 * Shows or hides the blood oxygen date switcher on click. Mode 0 shows it, and any other mode
 * removes it from the layout with GONE. The clicked view is not used.
 */
package app.health.coroutines

import android.view.View
import com.ralterix.android.health.databinding.FragmentBloodOxygenBinding

internal class BloodOxygenClickAction(
    private val binding: FragmentBloodOxygenBinding,
    private val mode: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (mode) {
            0 -> binding.dateSwitcher.visibility = View.VISIBLE
            else -> binding.dateSwitcher.visibility = View.GONE
        }
    }
}
