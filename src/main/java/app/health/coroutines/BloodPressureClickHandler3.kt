/*
 * Routes a click on any view to one of three binding actions chosen by action: 0 hides the hint
 * layout, 1 moves the pager back, and any other value moves it forward.
 */
package app.health.coroutines

import android.view.View
import com.ralterix.android.health.databinding.FragmentBloodPressureBinding

/**
 * Click handler used by BloodPressureFragment.
 */
class BloodPressureClickHandler3(
    private val binding: FragmentBloodPressureBinding,
    private val action: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (action) {
            0 -> binding.hintLayout.visibility = View.GONE
            1 -> binding.pagerView.prevPage()
            else -> binding.pagerView.nextPage()
        }
    }
}
