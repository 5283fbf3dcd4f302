/*
 * Gradient directions keyed by an angle in degrees, in 45-degree steps. applyAttributes needs an
 * exact match and falls back to LEFT_RIGHT.
 */
package app.shape;

public enum GradientOrientation {
    LEFT_RIGHT(0),
    BL_TR(45),
    BOTTOM_TOP(90),
    BR_TL(135),
    RIGHT_LEFT(180),
    TR_BL(225),
    TOP_BOTTOM(270),
    TL_BR(315),;
    public final int angle;

    GradientOrientation(int angle) {
        this.angle = angle;
    }
}
