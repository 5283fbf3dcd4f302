/*
 * Single shared event for the loading state. Any two LoadingState objects compare equal.
 */
package app.health.util;

public final class LoadingState implements VipBenefitsEvent {
    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps the hash consistent with that type-only equality.
        return -1904458181;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
