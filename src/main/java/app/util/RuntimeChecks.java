// Forwards to Kotlin's kotlin.jvm.internal.Intrinsics: the name under which the first commit's
// Java files call its parameter check. Only the members they call, each in one line.
package app.util;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /**
     * A null value throws NullPointerException that names the parameter, as Kotlin's generated
     * checks do.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
