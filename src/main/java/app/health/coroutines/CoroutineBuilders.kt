package app.health.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The name some parked loaders use for kotlinx's withContext, with the block first: forwards to
 * kotlinx.coroutines.withContext.
 */
object CoroutineBuilders {
    /**
     * Only the argument order differs. The block runs in context merged with the caller's, and the
     * call suspends until the block returns its result.
     */
    suspend fun <T> withContext(block: suspend CoroutineScope.() -> T, context: CoroutineContext): T =
        kotlinx.coroutines.withContext(context, block)
}

/**
 * kotlinx's withContext for a block that a decompiled Java handler writes as a SuspendLambda class
 * (a Function2 of scope and continuation), in the form its Kotlin callers call it: forwards to
 * kotlinx.coroutines.withContext.
 */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
