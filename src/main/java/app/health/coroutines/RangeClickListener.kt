/*
 * Click handler for the three range tabs. The index does not match the tab it highlights: index 0
 * sets both range fields to 1 and highlights the second tab, index 1 sets them to 2 and highlights
 * the third, and any other index sets them to 0 and highlights the first. Every branch then
 * restyles all three tabs and issues the same four requests.
 */
package app.health.coroutines

import android.graphics.Typeface
import android.view.View
import com.ralterix.android.health.R
import com.ralterix.android.health.databinding.FragmentBloodPressureSugarBinding
import com.ralterix.android.health.ui.fragment.BloodPressureSugarFragment

// Highlights the tapped range tab, resets the other two and reloads all lists.
class RangeClickListener(
    private val fragment: BloodPressureSugarFragment,
    private val binding: FragmentBloodPressureSugarBinding,
    private val index: Int
) : (View) -> Unit {

    /**
     * The class implements (View) -> Unit, so an instance can be used directly as a click lambda.
     * The view argument is not read.
     */
    override fun invoke(it: View) {
        val b = binding
        val f = fragment
        // Example: a listener built with index 5 takes the else branch. Both range fields become
        // 0, and the first tab is the only one drawn as selected.
        when (index) {
            0 -> {
                // Both range fields get the same value, and they are set before the requests at
                // the end of this branch, so any request that reads them sees the new range.
                f.bloodPressureRangeIndex = 1
                f.bloodSugarRangeIndex = 1

                // The shape's b holds the fill colour, and c(view) applies it. If shapeBuilder is
                // null, both steps are skipped and only the text colour and typeface change. Each
                // context!! requires the fragment to still be attached.
                b.rangeTabFirst.shapeBuilder?.b = f.context!!.getColor(R.color.color_F6F7FA)
                b.rangeTabFirst.setTextColor(f.context!!.getColor(R.color.color_2B395B_85))
                b.rangeTabFirst.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                b.rangeTabFirst.shapeBuilder?.c(b.rangeTabFirst)

                // Selected style: blue fill, light text and bold typeface. The other two tabs get
                // the grey fill, dark text and normal weight.
                b.rangeTabSecond.shapeBuilder?.b = f.context!!.getColor(R.color.color_375BF2)
                b.rangeTabSecond.setTextColor(f.context!!.getColor(R.color.color_F6F7FA))
                b.rangeTabSecond.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                b.rangeTabSecond.shapeBuilder?.c(b.rangeTabSecond)

                b.rangeTabThird.shapeBuilder?.b = f.context!!.getColor(R.color.color_F6F7FA)
                b.rangeTabThird.setTextColor(f.context!!.getColor(R.color.color_2B395B_85))
                b.rangeTabThird.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                b.rangeTabThird.shapeBuilder?.c(b.rangeTabThird)

                // All four lists reload whichever tab was tapped, so pressure and sugar always
                // show the same range.
                f.requestBloodPressureRecords()
                f.requestBloodSugarRecords()
                f.requestBloodPressureList()
                f.requestBloodSugarList()
            }
            1 -> {
                f.bloodPressureRangeIndex = 2
                f.bloodSugarRangeIndex = 2

                b.rangeTabFirst.shapeBuilder?.b = f.context!!.getColor(R.color.color_F6F7FA)
                b.rangeTabFirst.setTextColor(f.context!!.getColor(R.color.color_2B395B_85))
                b.rangeTabFirst.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                b.rangeTabFirst.shapeBuilder?.c(b.rangeTabFirst)

                b.rangeTabSecond.shapeBuilder?.b = f.context!!.getColor(R.color.color_F6F7FA)
                b.rangeTabSecond.setTextColor(f.context!!.getColor(R.color.color_2B395B_85))
                b.rangeTabSecond.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                b.rangeTabSecond.shapeBuilder?.c(b.rangeTabSecond)

                // In this branch the third tab gets the selected style.
                b.rangeTabThird.shapeBuilder?.b = f.context!!.getColor(R.color.color_375BF2)
                b.rangeTabThird.setTextColor(f.context!!.getColor(R.color.color_F6F7FA))
                b.rangeTabThird.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                b.rangeTabThird.shapeBuilder?.c(b.rangeTabThird)

                f.requestBloodPressureRecords()
                f.requestBloodSugarRecords()
                f.requestBloodPressureList()
                f.requestBloodSugarList()
            }
            else -> {
                f.bloodPressureRangeIndex = 0
                f.bloodSugarRangeIndex = 0

                // Here the first tab is selected, matching range value 0.
                b.rangeTabFirst.shapeBuilder?.b = f.context!!.getColor(R.color.color_375BF2)
                b.rangeTabFirst.setTextColor(f.context!!.getColor(R.color.color_F6F7FA))
                b.rangeTabFirst.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                b.rangeTabFirst.shapeBuilder?.c(b.rangeTabFirst)

                b.rangeTabSecond.shapeBuilder?.b = f.context!!.getColor(R.color.color_F6F7FA)
                b.rangeTabSecond.setTextColor(f.context!!.getColor(R.color.color_2B395B_85))
                b.rangeTabSecond.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                b.rangeTabSecond.shapeBuilder?.c(b.rangeTabSecond)

                b.rangeTabThird.shapeBuilder?.b = f.context!!.getColor(R.color.color_F6F7FA)
                b.rangeTabThird.setTextColor(f.context!!.getColor(R.color.color_2B395B_85))
                b.rangeTabThird.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                b.rangeTabThird.shapeBuilder?.c(b.rangeTabThird)

                f.requestBloodPressureRecords()
                f.requestBloodSugarRecords()
                f.requestBloodPressureList()
                f.requestBloodSugarList()
            }
        }
    }
}
