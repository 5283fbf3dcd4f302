/*
 * Runs the login resend countdown, posting one tick per second on the model's UI events and then a
 * success event.
 */
package app.health.coroutine

import com.ralterix.android.health.veiwmodel.LoginViewModel

internal class CountdownTask(
    private val model: LoginViewModel,
) {
    suspend fun run() {
        var left = 60
        // Ticks go out for 60 down to 1 and never for 0. The final event is posted after the last
        // one-second wait.
        while (left > 0) {
            model.uiEvents.post(CountdownTick(left))
            // waits one second
            kotlinx.coroutines.delay(1000L)
            left--
        }
        model.uiEvents.post(LoginSucceeded.instance)
    }
}
