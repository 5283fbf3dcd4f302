/*
 * Click handler for the add-record screen: invoking it with any view starts another screen, chosen
 * by the type fixed at construction, with the add-record activity as the intent's context.
 */
package app.health.handlers

import android.content.Intent
import android.view.View

import com.ralterix.android.health.ui.activity.AddBloodPressureRecordActivity
import com.ralterix.android.health.ui.activity.AddBloodSugarRecordActivity
import com.ralterix.android.health.ui.activity.AddRecordActivity

class AddRecordNavigator(private val activity: AddRecordActivity, private val type: Int) : (View) -> Unit {
    override fun invoke(v: View) = handleClick(v)

    /**
     * Types 0 and 1 both open the blood pressure form; every other value opens the blood sugar
     * form.
     */
    fun handleClick(v: View) = when (type) {
        0 -> activity.startActivity(Intent(activity, AddBloodPressureRecordActivity::class.java))
        1 -> activity.startActivity(Intent(activity, AddBloodPressureRecordActivity::class.java))
        else -> activity.startActivity(Intent(activity, AddBloodSugarRecordActivity::class.java))
    }
}
