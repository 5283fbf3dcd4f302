package app.health.coroutine

/** What the send-code button of the login screen shows: a countdown tick or ready again ([LoginSucceeded]). */
interface LoginEvent

/** [seconds] left before another code may be requested. */
class CountdownTick(@JvmField val seconds: Int) : LoginEvent
