package app.health.coroutine

import kotlinx.coroutines.flow.MutableStateFlow

/** What the send-code button of the login screen shows: a countdown tick or ready again ([LoginSucceeded]). */
interface LoginEvent

/** [seconds] left before another code may be requested. */
class CountdownTick(@JvmField val seconds: Int) : LoginEvent

/** Hands [event] to the screens that watch the flow (the countdown posts its ticks so). */
fun MutableStateFlow<Any?>.post(event: Any?) {
    // A StateFlow drops a value equal to its current one, so an equal event is not delivered
    // again.
    value = event
}
