/*
 * Shape kinds keyed by the codes 0 to 3; applyAttributes maps an unknown code to RECTANGLE.
 */
package app.shape;

public enum ShapeType {
    RECTANGLE(0),
    OVAL(1),
    LINE(2),
    RING(3),;
    public final int code;

    ShapeType(int code) {
        this.code = code;
    }
}
