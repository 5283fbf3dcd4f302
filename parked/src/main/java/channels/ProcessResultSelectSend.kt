/*
 * Three-argument function reference whose invoke casts the first argument to ErrorHandler and
 * returns it unchanged. When the third argument equals CoroutineMarker.ResultFailure, it throws
 * the handler's closedException instead. The second argument is never read.
 */
package channels

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import kotlin.jvm.internal.FunctionReferenceImpl

class ProcessResultSelectSend(arity : Int, owner : Class<*>?, name : String?, signature : String?, flags : Int)
    : FunctionReferenceImpl(arity, owner, name, signature, flags),(Any?, Any?, Any?) -> Any? {
       override  fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
          val handler : ErrorHandler = p1 as ErrorHandler
           val updater : AtomicLongFieldUpdater<ErrorHandler> = ErrorHandler.stateUpdater
           // This is an equals check, so any value equal to the ResultFailure marker leads to the
           // throw.
           if (p3 == CoroutineMarker.ResultFailure){
               throw  handler.closedException()
           }
           return handler
        }
        companion object  {
            @JvmField
            val  INSTANCE  = ProcessResultSelectSend(
                3,
                ErrorHandler::class.java,
                "processResultSelectSend",
                "processResultSelectSend(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
                0
            )
        }
}
