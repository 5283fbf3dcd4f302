/*
 * Event value that carries an error message. Equality and hash depend only on message, with two
 * null messages counting as equal.
 */
package app.health.util;


public final class ErrorState implements VipBenefitsEvent {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, errorState.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which matches equals treating two nulls as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Error(message=...), not under the class name.
        return new StringBuilder("Error(message=").append(this.message).append(')').toString();
    }
}
