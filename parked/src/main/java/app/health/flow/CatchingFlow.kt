/*
 * Wraps a flow so that when collecting it fails, the failure and the same collector are passed to
 * the handler, which can then emit more values.
 */
package app.health.flow

import shared.CoroutineBuilders

class CatchingFlow(private val action: Flow<Any?>, private val arg: suspend (FlowCollector<Any?>, Throwable) -> Unit) : Flow<Any?> {
    override suspend fun collect(receiver: FlowCollector<Any?>) {
        val cause = CoroutineBuilders.collectCatching(action, receiver) as Throwable?
        if (cause != null) {
            // The handler runs only when a failure came back; a normal end of the flow skips it.
            arg.invoke(receiver, cause)
        }
    }
}
