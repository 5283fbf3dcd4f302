package app.util.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * The name the home page's status dialog uses for kotlinx's runBlocking: forwards to
 * kotlinx.coroutines.runBlocking.
 */
object CoroutineBuilders {
    /**
     * This blocks the calling thread until block finishes, so on the main thread the UI waits.
     */
    fun <T> runSync(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
}
