/*
 * Stateless singleton init state set by InitCallback.success; InitStateLambda reacts to it by
 * registering the splash manager. All instances compare equal and print as Success.
 */
package ad.load;

public final class SuccessState implements InitState {
    public static final SuccessState INSTANCE = new SuccessState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -51238907;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
