/*
 * Checked exception built from a message, either with a check selector or with a cause.
 */
package app.error;

import app.util.RuntimeChecks;

public final class ValidationException extends Exception {

    public ValidationException(String str, int i) {
        super(str);
        // Exception(str) has already stored the message; i only picks the parameter name reported
        // when str is null, "s" for 4 and "msg" otherwise.
        switch (i) {
            case 2:
                RuntimeChecks.checkNotNullParameter(str, "msg");
                return;
            case 3:
                RuntimeChecks.checkNotNullParameter(str, "msg");
                return;
            case 4:
                RuntimeChecks.checkNotNullParameter(str, "s");
                return;
            default:
                RuntimeChecks.checkNotNullParameter(str, "msg");
                return;
        }
    }

    /**
     * This constructor does no null check on the message.
     */
    public ValidationException(String str, final Throwable cause) {
        super(str, cause);
    }
}
