package support;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin runtime's null checks under the name the tools page calls them by; each forwards to Intrinsics. */
public final class KtRuntime {
    private KtRuntime() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
