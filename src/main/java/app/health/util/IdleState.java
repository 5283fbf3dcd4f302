/*
 * Single shared event for the idle state. WxApiInitializer's state flow starts with this instance.
 */
package app.health.util;

public final class IdleState implements VipBenefitsEvent {
    public static final IdleState instance = new IdleState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps every instance consistent, since equals treats any two as equal.
        return 234689333;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
