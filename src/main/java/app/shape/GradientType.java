/*
 * Gradient kinds keyed by the codes 0 to 2; an unmatched attribute code becomes LINEAR.
 */
package app.shape;

public enum GradientType {
    LINEAR(0),
    RADIAL(1),
    SWEEP(2),;
    public final int code;

    GradientType(int code) {
        this.code = code;
    }
}
