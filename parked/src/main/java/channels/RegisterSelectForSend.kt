/*
 * Three-argument function reference that casts the first argument to ErrorHandler, runs
 * checkElement on the second, and then registers the third with registerSelectForSend.
 */
package channels

import kotlin.jvm.internal.FunctionReferenceImpl
import selects.checkElement

class RegisterSelectForSend(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
(Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val handler : ErrorHandler = p1 as ErrorHandler
        // Runs before registration, so whatever this check does happens first.
        p2.checkElement()
        handler.registerSelectForSend(p3)
        // The function type returns Any?, so Unit is returned explicitly.
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = RegisterSelectForSend(
            3,
            ErrorHandler::class.java,
            "registerSelectForSend",
            "registerSelectForSend(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
        )
    }
}
