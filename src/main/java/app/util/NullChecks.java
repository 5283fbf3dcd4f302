// Forwards to Kotlin's kotlin.jvm.internal.Intrinsics: the name under which the first commit's
// Java handlers call its null checks. Only the members they call, each in one line.
package app.util;

/**
 * Each method throws whatever the matching Intrinsics method throws, so the messages match
 * Kotlin's own checks.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * A null value throws NullPointerException naming the expression.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * This always throws, for a lateinit property that is read before it is set.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
