/*
 * Collects an endless flow through a CollectorWrapper that forwards to the given collector, so
 * this call never returns normally.
 */
package app.health.flow

internal suspend fun FlowCollectContinuation(receiver: EndlessFlow, arg: FlowCollector<Any?>): Nothing {
    val signal = kotlin.jvm.internal.r_2()
    // collect never returns
    receiver.collect(CollectorWrapper(signal, arg))
}
