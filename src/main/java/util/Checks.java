package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name some parked screens use for Kotlin's null-check helpers: each member forwards to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws NullPointerException naming the expression when value is null.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException; it never returns.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
