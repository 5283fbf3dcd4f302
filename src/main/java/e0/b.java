package e0;

import kotlin.ResultKt;

/**
 * The name some parked handlers use for Kotlin's result helpers: forwards to kotlin.ResultKt.
 */
public final class b {
    private b() {
    }

    public static void t(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
