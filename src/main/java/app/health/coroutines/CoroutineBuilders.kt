package app.health.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The name some parked loaders use for kotlinx's withContext, with the block first: forwards to
 * kotlinx.coroutines.withContext.
 */
object CoroutineBuilders {
    suspend fun <T> withContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        kotlinx.coroutines.withContext(context, block)
}
