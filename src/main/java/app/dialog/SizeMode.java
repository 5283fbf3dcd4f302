/*
 * Enum with three constants, EXACT, INEXACT and AUTOMATIC, and no other state.
 */
package app.dialog;

public enum SizeMode {
    EXACT, INEXACT, AUTOMATIC;

    private SizeMode() {
    }
}
