/*
 * Stateless singleton init state that ConfigInitLambda sets when privacy is not agreed and the
 * cached config is compliant. All instances are equal, and it prints as BlockedByPrivacyDialog.
 */
package ad.load;

public final class BlockedByPrivacyState implements InitState {
    public static final BlockedByPrivacyState INSTANCE = new BlockedByPrivacyState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedByPrivacyState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1277789195;
    }

    @Override
    public final String toString() {
        return "BlockedByPrivacyDialog";
    }
}
