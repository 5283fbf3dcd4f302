// Forwards to Kotlin's kotlin.ResultKt: the name under which the first commit's Java coroutine
// bodies call its result check. Only the members they call, each in one line.
package util;

public final class ResultThrower {
    private ResultThrower() {
    }

    /**
     * Throws the exception a Result failure holds; any other value passes.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
