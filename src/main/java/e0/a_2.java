package e0;

import kotlin.jvm.internal.Intrinsics;

/**
 * The name the parked screens use for Kotlin's null-check helpers: each member forwards to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class a_2 {
    private a_2() {
    }

    public static void p(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void q(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void S(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
