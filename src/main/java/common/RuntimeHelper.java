package common;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's null checks under the name the screen light calls them by; each forwards to Intrinsics. */
public final class RuntimeHelper {
    private RuntimeHelper() {
    }

    public static void checkValueNotNull(Object value, String expression) {
        // Throws when value is null, with expression in the message; otherwise does nothing.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String name) {
        // Always throws.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
