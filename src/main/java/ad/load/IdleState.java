/*
 * Stateless singleton init state. Every IdleState instance equals any other, all share one fixed
 * hash, and it prints as Idle.
 */
package ad.load;

public final class IdleState implements InitState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -378329326;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
