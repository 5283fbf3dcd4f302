/*
 * Resolves at once to Size.UNDEFINED, ignoring the continuation and never suspending. The size
 * field is always that shared value, so all instances compare equal and share one hash.
 */
package app.dialog;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UndefinedSizeResolver implements SizeResolver {

    public final Size size = Size.UNDEFINED;

    @Override
    public final Object resolve(Continuation continuation) {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UndefinedSizeResolver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, ((UndefinedSizeResolver) obj).size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }
}
