/*
 * Serves as the no-argument callback that HealthyLinkClickListener passes to the ad loader. Action
 * 0 opens the clock screen from the fragment, and any other value opens the BMI screen with two
 * extras.
 */
package app.ui.click

import android.content.Intent
import com.ralterix.android.health.ui.activity.ClockActivity
import com.ralterix.android.health.ui.fragment.bloodandpressure.NewHealthyFragment
import com.ralterix.android.health.ui.activity.BmiActivity

class HealthyActionLambda(private val fragment: NewHealthyFragment, val action: Int) : () -> Unit {
    override fun invoke() {
        val fragment = this.fragment
        when (this.action) {
            0 -> fragment.startActivity(
                Intent(
                    fragment.activity,
                    ClockActivity::class.java
                )
            )

            else -> {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when this branch runs.
                val context = fragment.requireContext()
                val intent = Intent(context, BmiActivity::class.java)
                intent.putExtra("GOTO_TYPE", 0)
                intent.putExtra("darkID", true)
                context.startActivity(intent)
            }
        }
    }

}
