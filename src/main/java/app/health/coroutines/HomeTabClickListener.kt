/*
 * Handles a pick of a day range on the home page. Each branch sets the fragment's blood-sugar or
 * blood-pressure day range, then recolours all three buttons of that group so that only the picked
 * button shows the selected colours, and then asks the fragment to load that group's data. The
 * outcome depends only on the fragment, the binding and the kind given at construction.
 */
package app.health.coroutines

import android.view.View
import app.health.ext.getColorCompat
import com.ralterix.android.health.databinding.FragmentHomeBinding
import com.ralterix.android.health.ui.fragment.HomeFragment

/**
 * Kinds 2, 3 and 4 set the pressure range to 0, 1 and 2. For sugar, kind 0 sets the range to 1 and
 * kind 1 sets it to 2, and every other kind sets it to 0, so the sugar kinds are offset from their
 * range values.
 */
internal class HomeTabClickListener(
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding,
    private val kind: Int,
) : (View) -> Unit {

    // 0、1 和 else 切换血糖的时间范围，2 到 4 切换血压的时间范围
    private fun handleClick(view: View) {
        // Each branch rewrites all three buttons of its group, not only the picked one, so
        // whichever button was selected before is reset without any record of it being kept.
        when (kind) {
            // Kind 0 selects the second sugar button, and the first and third buttons get the
            // unselected colours.
            0 -> {
                fragment.bloodSugarDayRange = 1
                // The selected style is fill 2131099689 with text 2131100722, and the unselected
                // style is fill 2131100722 with text 2131099739, so the selected text colour
                // equals the unselected fill.
                binding.bloodSugarRangeFirst.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                val textColor = fragment.getColorCompat(2131099739)
                binding.bloodSugarRangeFirst.setTextColor(textColor)
                // solidColor is set on the builder before applyTo, so the builder carries the new
                // fill when it is applied. If shapeBuilder is null, both steps are skipped and
                // only the text colour changes.
                binding.bloodSugarRangeFirst.shapeBuilder?.applyTo(binding.bloodSugarRangeFirst)

                binding.bloodSugarRangeSecond.shapeBuilder?.solidColor = fragment.getColorCompat(2131099689)
                // context!! requires the fragment to be attached, and a detached fragment throws
                // NullPointerException here.
                binding.bloodSugarRangeSecond.setTextColor(fragment.context!!.getColor(2131100722))
                binding.bloodSugarRangeSecond.shapeBuilder?.applyTo(binding.bloodSugarRangeSecond)

                binding.bloodSugarRangeThird.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                binding.bloodSugarRangeThird.setTextColor(fragment.context!!.getColor(2131099739))
                binding.bloodSugarRangeThird.shapeBuilder?.applyTo(binding.bloodSugarRangeThird)
                fragment.loadBloodSugarData()
            }
            // Kind 1 selects the third sugar button, which is range 2.
            1 -> {
                fragment.bloodSugarDayRange = 2
                binding.bloodSugarRangeFirst.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                val textColor = fragment.getColorCompat(2131099739)
                binding.bloodSugarRangeFirst.setTextColor(textColor)
                binding.bloodSugarRangeFirst.shapeBuilder?.applyTo(binding.bloodSugarRangeFirst)

                binding.bloodSugarRangeSecond.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                binding.bloodSugarRangeSecond.setTextColor(fragment.context!!.getColor(2131099739))
                binding.bloodSugarRangeSecond.shapeBuilder?.applyTo(binding.bloodSugarRangeSecond)

                binding.bloodSugarRangeThird.shapeBuilder?.solidColor = fragment.getColorCompat(2131099689)
                binding.bloodSugarRangeThird.setTextColor(fragment.context!!.getColor(2131100722))
                binding.bloodSugarRangeThird.shapeBuilder?.applyTo(binding.bloodSugarRangeThird)
                fragment.loadBloodSugarData()
            }
            // Worked case for kind 2: bloodPressureDayRange becomes 0, the first pressure button
            // gets fill 2131099689 and text 2131100722, the other two get fill 2131100722 and text
            // 2131099739, and then the pressure data is loaded.
            2 -> {
                fragment.bloodPressureDayRange = 0
                binding.bloodPressureRangeFirst.shapeBuilder?.solidColor = fragment.getColorCompat(2131099689)
                val textColor = fragment.getColorCompat(2131100722)
                binding.bloodPressureRangeFirst.setTextColor(textColor)
                binding.bloodPressureRangeFirst.shapeBuilder?.applyTo(binding.bloodPressureRangeFirst)

                binding.bloodPressureRangeSecond.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)

                binding.bloodPressureRangeSecond.setTextColor(fragment.context!!.getColor(2131099739))
                binding.bloodPressureRangeSecond.shapeBuilder?.applyTo(binding.bloodPressureRangeSecond)

                binding.bloodPressureRangeThird.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)

                binding.bloodPressureRangeThird.setTextColor(fragment.context!!.getColor(2131099739))
                binding.bloodPressureRangeThird.shapeBuilder?.applyTo(binding.bloodPressureRangeThird)
                fragment.loadBloodPressureData()
            }
            // Kind 3 selects the second pressure button, which is range 1.
            3 -> {
                fragment.bloodPressureDayRange = 1
                binding.bloodPressureRangeFirst.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                val textColor = fragment.getColorCompat(2131099739)
                binding.bloodPressureRangeFirst.setTextColor(textColor)
                binding.bloodPressureRangeFirst.shapeBuilder?.applyTo(binding.bloodPressureRangeFirst)

                binding.bloodPressureRangeSecond.shapeBuilder?.solidColor = fragment.getColorCompat(2131099689)
                binding.bloodPressureRangeSecond.setTextColor(fragment.context!!.getColor(2131100722))
                binding.bloodPressureRangeSecond.shapeBuilder?.applyTo(binding.bloodPressureRangeSecond)


                binding.bloodPressureRangeThird.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                binding.bloodPressureRangeThird.setTextColor(fragment.context!!.getColor(2131099739))
                binding.bloodPressureRangeThird.shapeBuilder?.applyTo(binding.bloodPressureRangeThird)
                fragment.loadBloodPressureData()
            }
            // Kind 4 selects the third pressure button, which is range 2.
            4 -> {
                fragment.bloodPressureDayRange = 2
                binding.bloodPressureRangeFirst.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                val textColor = fragment.getColorCompat(2131099739)
                binding.bloodPressureRangeFirst.setTextColor(textColor)
                binding.bloodPressureRangeFirst.shapeBuilder?.applyTo(binding.bloodPressureRangeFirst)

                binding.bloodPressureRangeSecond.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                binding.bloodPressureRangeSecond.setTextColor(fragment.context!!.getColor(2131099739))
                binding.bloodPressureRangeSecond.shapeBuilder?.applyTo(binding.bloodPressureRangeSecond)

                binding.bloodPressureRangeThird.shapeBuilder?.solidColor = fragment.getColorCompat(2131099689)
                binding.bloodPressureRangeThird.setTextColor(fragment.context!!.getColor(2131100722))
                binding.bloodPressureRangeThird.shapeBuilder?.applyTo(binding.bloodPressureRangeThird)
                fragment.loadBloodPressureData()
            }
            else -> {
                // Any kind outside 0 to 4, whether negative or large, lands here and selects the
                // first sugar button with range 0.
                fragment.bloodSugarDayRange = 0
                binding.bloodSugarRangeFirst.shapeBuilder?.solidColor = fragment.getColorCompat(2131099689)
                val textColor = fragment.getColorCompat(2131100722)
                binding.bloodSugarRangeFirst.setTextColor(textColor)
                binding.bloodSugarRangeFirst.shapeBuilder?.applyTo(binding.bloodSugarRangeFirst)

                binding.bloodSugarRangeSecond.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                binding.bloodSugarRangeSecond.setTextColor(fragment.context!!.getColor(2131099739))
                binding.bloodSugarRangeSecond.shapeBuilder?.applyTo(binding.bloodSugarRangeSecond)

                binding.bloodSugarRangeThird.shapeBuilder?.solidColor = fragment.getColorCompat(2131100722)
                binding.bloodSugarRangeThird.setTextColor(fragment.context!!.getColor(2131099739))
                binding.bloodSugarRangeThird.shapeBuilder?.applyTo(binding.bloodSugarRangeThird)

                // Sugar branches end with loadBloodSugarData and pressure branches end with
                // loadBloodPressureData, so a click calls only its own group's load, after the
                // field is written and the buttons are restyled.
                fragment.loadBloodSugarData()
            }
        }
    }

    /**
     * invoke forwards the clicked view, so an instance can be passed wherever a (View) -> Unit
     * click handler is accepted.
     */
    override fun invoke(p1: View) = handleClick(p1)
}
