/*
 * Static Java entry points that forward to Kotlin's runtime: lazy goes to LazyKt, and the null
 * checks and the uninitialized-property error go to Intrinsics.
 */
package support;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The name some parked screens use for Kotlin's lazy and null-check helpers: each member forwards
 * to kotlin.LazyKt or kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // The raw initializer carries no type, so the result is cast unchecked to the caller's T;
        // a mismatched T fails only later, where the value is read.
        return (Lazy<T>) LazyKt.lazy(mode, initializer);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * The same check as checkNotNullExpressionValue under a second name.
     */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
