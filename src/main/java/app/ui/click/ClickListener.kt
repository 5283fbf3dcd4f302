package app.ui.click

import android.view.View
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewBloodPressureFragment

/**
 * The clicks of NewBloodPressureFragment under the name the fragment uses: BloodPressureActionListener
 * for the same fragment and action.
 */
class ClickListener(fragment: NewBloodPressureFragment, action: Int) :
    (View) -> Unit by BloodPressureActionListener(fragment, action)
