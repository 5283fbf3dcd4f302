package e0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The shrunk name some screens use for Kotlin's lazy and null-check helpers: each member forwards
 * to kotlin.LazyKt or kotlin.jvm.internal.Intrinsics.
 */
public final class a_2 {
    /**
     * Static members only; never instantiated.
     */
    private a_2() {
    }

    /** LazyKt.lazy(mode, initializer). */
    public static Lazy K(LazyThreadSafetyMode mode, Function0 initializer) {
        // SYNCHRONIZED runs initializer once under a lock; NONE has no locking and is for
        // single-thread use.
        return LazyKt.lazy(mode, initializer);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void p(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void n(Object value) {
        // Throws when value is null; there is no message to name it.
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void q(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void S(String propertyName) {
        // Always throws, so code after this call never runs.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Intrinsics.areEqual. */
    public static boolean j(Object first, Object second) {
        // True for two nulls; a null first gives false instead of a throw.
        return Intrinsics.areEqual(first, second);
    }
}
