package app.health.coroutines

import android.view.View
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding

/**
 * Maps a click to one of three actions by kind: 0 hides the tip, 1 moves the selector forward, and
 * any other value moves it back.
 */
internal class BloodSugarClickListener2(
    private val binding: FragmentBloodSugarBinding,
    private val kind: Int,
) : (View) -> Unit {
    private fun handleClick(view: View) {
        when (kind) {
            0 -> binding.tipView.visibility = View.GONE
            1 -> binding.selector.selectNext()
            else -> binding.selector.selectPrevious()
        }
    }

    override fun invoke(p1: View) = handleClick(p1)
}
