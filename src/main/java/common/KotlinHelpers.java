// Forwards to Kotlin's kotlin.LazyKt and kotlin.jvm.internal.Intrinsics: the name under which the
// first commit's Whxm pressure and sugar pages call them. Only the members they call, each in one line.
package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /**
     * The mode picks the locking. SYNCHRONIZED runs initializer once under a lock, PUBLICATION may
     * run it on several threads but keeps the first value, and NONE has no locking.
     */
    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null, with name in the message; otherwise does nothing.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws, so code after this call is never reached.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
