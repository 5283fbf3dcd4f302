package app.health.coroutines

import android.view.View
import com.ralterix.android.health.databinding.FragmentBloodSugarBinding

/**
 * Maps a click to one of three actions by kind: 0 hides the VIP tip, 1 (the last-month arrow) moves
 * the calendar back a month, and any other value (the next-month arrow) moves it forward.
 */
internal class BloodSugarClickListener2(
    private val binding: FragmentBloodSugarBinding,
    private val kind: Int,
) : (View) -> Unit {
    private fun handleClick(view: View) {
        when (kind) {
            0 -> binding.llBloodSugarVipContainer.visibility = View.GONE
            1 -> binding.calendarView.scrollToPre()
            else -> binding.calendarView.scrollToNext()
        }
    }

    override fun invoke(p1: View) = handleClick(p1)
}
