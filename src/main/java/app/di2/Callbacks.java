/*
 * Value holder for an optional close callback, with equality, hash and text based only on that
 * function. onClose is always null here, so any two instances are equal and hash to 0.
 */
package app.di2;

import kotlin.jvm.functions.Function1;

public final class Callbacks {
    public final Function1 onClose = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        Callbacks callbacks = (Callbacks) obj;
        if (!common.Intrinsics.areEqual(this.onClose, callbacks.onClose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function1 function1 = this.onClose;
        // A null callback hashes to 0, which agrees with equals treating two nulls as equal.
        return function1 == null ? 0 : function1.hashCode();
    }

    @Override
    public final String toString() {
        return "Callbacks(onClose=" + this.onClose + ")";
    }
}
