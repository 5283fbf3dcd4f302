package app.health.flow

import kotlin.jvm.internal.Ref

// Records a failure thrown downstream before passing it on.
class ExceptionTrackingCollector(private val downstream: FlowCollector<Any?>, private val errorHolder: Ref.ObjectRef<Throwable?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            // Keeps the downstream failure in errorHolder, then rethrows the same exception with
            // its original stack.
            errorHolder.element = e
            throw e
        }
    }
}
