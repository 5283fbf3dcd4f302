// Forwards to Kotlin's kotlin.LazyKt and kotlin.jvm.internal.Intrinsics: the name under which the
// first commit's NewBloodPressureFragment calls them. Only the members it calls, each in one line.
package app.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /**
     * The mode sets the locking: SYNCHRONIZED runs the initializer once under a lock, PUBLICATION
     * may run it several times, and NONE uses no lock.
     */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null.
     */
    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException; it never returns.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
