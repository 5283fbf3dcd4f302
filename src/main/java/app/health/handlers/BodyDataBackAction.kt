/*
 * Callback for the body data page: type 0 reloads the user data, and any other type closes the
 * activity.
 */
package app.health.handlers

import com.ralterix.android.health.ui.activity.BodyDataActivity

class BodyDataBackAction(private val activity: BodyDataActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> activity.loadUserData()
            else -> activity.finish()
        }
    }
}
