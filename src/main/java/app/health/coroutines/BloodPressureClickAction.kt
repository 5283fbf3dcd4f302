package app.health.coroutines

import android.view.View
import launcher.ActivityLauncher
import com.ralterix.android.health.databinding.FragmentKsBloodPressureBinding
import com.ralterix.android.health.ui.fragment.KSBloodPressureFragment

internal class BloodPressureClickAction(
    private val fragment: KSBloodPressureFragment,
    private val binding: FragmentKsBloodPressureBinding,
    private val mode: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (mode) {
            0 -> binding.dateSwitcher.visibility = View.VISIBLE
            else -> if (fragment.mDataBinding.tvDate.text != ActivityLauncher.formatToday()) {
                binding.dateSwitcher.visibility = View.GONE
            }
        }
    }
}
