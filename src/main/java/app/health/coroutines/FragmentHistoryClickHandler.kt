/*
 * Maps history-screen clicks to view actions. Indexes 0 and 4 forward a click to the first or
 * second filter view, 1–2 and 5 step the date switchers, and 3 hides the VIP container. Any index
 * above 5 or below 0 steps the second switcher forward.
 */
package app.health.coroutines

import android.view.View
import common.ViewExtensions.gone
import com.ralterix.android.health.databinding.FragmentHistoryBinding

class FragmentHistoryClickHandler(
    private val binding: FragmentHistoryBinding,
    private val clickIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (clickIndex) {
            0 -> binding.firstFilterView.performClick()
            1 -> binding.firstDateSwitcher.showPrevious()
            2 -> binding.firstDateSwitcher.showNext()
            3 -> binding.llHistoryVipContainer.gone()
            4 -> binding.secondFilterView.performClick()
            5 -> binding.secondDateSwitcher.showPrevious()
            else -> binding.secondDateSwitcher.showNext()
        }
    }
}
