package app.ui.click

import android.view.View
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewHealthyFragment

/**
 * The entry clicks of NewHealthyFragment under the name the fragment uses: HealthyLinkClickListener
 * for the same fragment and action.
 */
class HealthyClickListener(fragment: NewHealthyFragment, action: Int) :
    (View) -> Unit by HealthyLinkClickListener(fragment, action)
