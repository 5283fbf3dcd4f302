/*
 * Turns a click on the health-aide fragment into navigation. The kind fixed at construction picks
 * the screen: 0 opens the knowledge classroom, and any other value opens the food screen.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.FoodActivity
import com.ralterix.android.health.ui.activity.KnowledgeClassroomActivity
import com.ralterix.android.health.ui.fragment.HealthAideFragment

internal class HealthAideClickHandler(
    private val fragment: HealthAideFragment,
    private val kind: Int,
) : (View) -> Unit {
    fun onClick(v: View) {
        when (kind) {
            // requireContext throws if the fragment is no longer attached, so a late click fails
            // here instead of starting an activity.
            0 ->
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        KnowledgeClassroomActivity::class.java,
                    ),
                )
            else ->
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        FoodActivity::class.java,
                    ),
                )
        }
    }

    override fun invoke(v: View) = onClick(v)
}
