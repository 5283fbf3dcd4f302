/*
 * Function-reference object taking two arguments: invoke casts the first to Number (read as a
 * Long) and the second to Segment, then builds a new Segment from that Long, the given segment and
 * its handler.
 */
package channels

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegment(arity : Int, owner : Class<*>?, name : String?, signature : String?, flags : Int)
    : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val longValue : Long = (p1 as Number).toLong()
        val segment: Segment = p2 as Segment
        val initialSegment: Segment = CoroutineMarker.initialSegment
       // The !! throws NullPointerException when the passed segment's handler is null.
       return Segment(longValue,segment,segment.handler!!, 0)
    }
        companion object {
            @JvmField
            val INSTANCE : CreateSegment =
                CreateSegment(
                    2,
                    CoroutineMarker::class.java,
                    "createSegment",
                    "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
                    1
                )
        }
}
