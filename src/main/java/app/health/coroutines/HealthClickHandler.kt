/*
 * Maps a click on the health fragment to one of three screens by the kind fixed at construction. 0
 * opens medicine records, 1 opens the discover list, and every other value, negatives included,
 * opens the food screen. Unlike the health-aide handler, it builds each intent from the fragment's
 * activity rather than from requireContext.
 */
package app.health.coroutines

import android.content.Intent
import android.view.View
import com.ralterix.android.health.ui.activity.DiscoverListActivity
import com.ralterix.android.health.ui.activity.FoodActivity
import com.ralterix.android.health.ui.activity.MedicineRecordActivity
import com.ralterix.android.health.ui.fragment.HealthFragment

internal class HealthClickHandler(
    private val fragment: HealthFragment,
    private val kind: Int,
) : (View) -> Unit {
    fun onClick(v: View) {
        when (kind) {
            0 ->
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        MedicineRecordActivity::class.java,
                    ),
                )
            1 ->
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        DiscoverListActivity::class.java,
                    ),
                )
            else ->
                fragment.startActivity(
                    Intent(
                        fragment.activity,
                        FoodActivity::class.java,
                    ),
                )
        }
    }

    /**
     * Delegates to onClick, so the same handler works as a function value and as a direct call.
     */
    override fun invoke(v: View) = onClick(v)
}
