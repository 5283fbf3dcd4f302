/*
 * One-method contract: resolve takes a Kotlin Continuation and returns the result as an Object.
 */
package app.dialog;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    Object resolve(Continuation continuation);
}
