/*
 * Switches the CS home fragment between three tabs on a click. Each branch first tells the
 * fragment which menu index is selected. It then gives the chosen tab the selected background and
 * accent text color, gives the other two the unselected ones, shows only the matching panel, and
 * records the index in CSHomeFragment.lastPage. Index 0 and 1 pick the first two tabs, and any
 * other index, including negatives, picks the third.
 */
package app.health.coroutines

import android.graphics.Color
import android.view.View
import com.ralterix.android.health.databinding.FragmentCsHomeBinding
import com.ralterix.android.health.ui.fragment.CSHomeFragment

class CsHomeTabClickListener(
    private val fragment: CSHomeFragment,
    private val binding: FragmentCsHomeBinding,
    private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 2131230958 is the selected tab background, 2131100702 the unselected one
        when (index) {
            0 -> {
                CSHomeFragment.updateMenuSelection(fragment, 0)

                binding.tabXy.setBackgroundResource(2131230958)
                binding.tabXt.setBackgroundResource(2131100702)
                binding.tabXo.setBackgroundResource(2131100702)
                // Colors are AARRGGBB: the selected text is fully opaque, while the unselected
                // "#663D3D3D" has alpha 0x66, about 40% opacity.
                binding.tabXy.setTextColor(Color.parseColor("#FF7B8CFF"))
                binding.tabXt.setTextColor(Color.parseColor("#663D3D3D"))
                binding.tabXo.setTextColor(Color.parseColor("#663D3D3D"))
                // GONE rather than INVISIBLE makes the hidden panels take no layout space, so only
                // the visible one is laid out.
                binding.slXy.visibility = View.VISIBLE
                binding.slXt.visibility = View.GONE
                binding.slXo.visibility = View.GONE
                // lastPage is reached through the class rather than an instance, so it keeps the
                // last tab picked after this fragment is gone.
                CSHomeFragment.lastPage = 0
            }

            1 -> {
                CSHomeFragment.updateMenuSelection(fragment, 1)
                binding.tabXy.setBackgroundResource(2131100702)
                binding.tabXt.setBackgroundResource(2131230958)
                binding.tabXo.setBackgroundResource(2131100702)
                binding.tabXy.setTextColor(Color.parseColor("#663D3D3D"))
                binding.tabXt.setTextColor(Color.parseColor("#FF7B8CFF"))
                binding.tabXo.setTextColor(Color.parseColor("#663D3D3D"))
                binding.slXy.visibility = View.GONE
                binding.slXt.visibility = View.VISIBLE
                binding.slXo.visibility = View.GONE
                CSHomeFragment.lastPage = 1
            }

            else -> {
                CSHomeFragment.updateMenuSelection(fragment, 2)
                binding.tabXy.setBackgroundResource(2131100702)
                binding.tabXt.setBackgroundResource(2131100702)
                binding.tabXo.setBackgroundResource(2131230958)
                binding.tabXy.setTextColor(Color.parseColor("#663D3D3D"))
                binding.tabXt.setTextColor(Color.parseColor("#663D3D3D"))
                binding.tabXo.setTextColor(Color.parseColor("#FF7B8CFF"))
                binding.slXy.visibility = View.GONE
                binding.slXt.visibility = View.GONE
                binding.slXo.visibility = View.VISIBLE
                CSHomeFragment.lastPage = 2
            }
        }
    }
}
