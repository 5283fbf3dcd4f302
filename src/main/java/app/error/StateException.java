/*
 * Checked exception holding just a message string, forwarded to Exception unchanged.
 */
package app.error;

public final class StateException extends Exception {
    public StateException(String message) {
        super(message);
    }
}
