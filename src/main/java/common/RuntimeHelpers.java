// Forwards to Kotlin's kotlin.LazyKt and kotlin.jvm.internal.Intrinsics: the name under which the
// first commit's FreeBloodPressureFragment calls them. Only the members it calls, each in one line.
package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The mode sets the locking: SYNCHRONIZED runs initializer once, and PUBLICATION may run
        // it more than once.
        return LazyKt.lazy(mode, initializer);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: true for two nulls, and false rather than a throw for a null first
        // and a non-null second.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Always throws; nothing after the call runs.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
