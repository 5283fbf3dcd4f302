/*
 * Describes a shape background in public fields and turns it into view backgrounds.
 * applyAttributes fills the fields from an AttributeSetData and paints the view at once. Callers
 * may then change fields such as the solid colour and call applyBackground again, because each
 * call builds new drawables from the current fields. applyBackground makes a single
 * GradientDrawable, or, when stateful is set, three of them inside a StateListDrawable. For
 * colours and sizes, -1 means unset.
 */
package app.shape;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.allen.library.data.AttributeSetData;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeDrawableBuilder {
    public ShapeType shapeType = ShapeType.RECTANGLE;

    // 形状（矩形）边角
    public float cornerRadius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    // 形状（矩阵）背景色
    public int solidColor = -1;

    // 形状（矩阵）描边
    public int strokeWidth = -1;
    public int strokeColor = -1;
    public float dashWidth;
    public float dashGap;

    // 形状（矩阵）渐变色
    public GradientOrientation gradientOrientation = GradientOrientation.LEFT_RIGHT;
    /**
     * As an ARGB int, -1 is also opaque white. So white in both end colours reads as no gradient,
     * and a solidColor left at -1 paints white.
     */
    public int startColor = -1;
    public int centerColor = -1;
    public int endColor = -1;
    public GradientType gradientType = GradientType.LINEAR;
    /**
     * Used only for RADIAL gradients.
     */
    public int gradientRadius;
    public boolean useLevel;
    public float gradientCenterX;
    public float gradientCenterY;

    // 形状（矩阵）者默认宽高
    public int width = -1;
    public int height = -1;

    // 形状（矩阵）者状态色
    public boolean stateful;
    public int pressedColor;
    public int disabledColor;
    public int enabledColor;

    /**
     * Builds one drawable from the current fields in this order: shape, gradient or solid fill,
     * stroke, corners, size, and last the state colour. state is 0 for a plain drawable, or one of
     * state_pressed, state_enabled and -state_enabled for an entry of the state list. Any other
     * value leaves the fill as set above.
     */
    public final GradientDrawable buildDrawable(int state) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        switch (shapeType) {
            case RECTANGLE:
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case OVAL:
                gradientDrawable.setShape(GradientDrawable.OVAL);
                break;
            case LINE:
                gradientDrawable.setShape(GradientDrawable.LINE);
                break;
            case RING:
                gradientDrawable.setShape(GradientDrawable.RING);
                break;
        }

        // A gradient is used when either end colour is set, and the other end then goes in as -1.
        // For example, startColor red with endColor unset gives the pair {red, -1}. A set
        // centerColor adds a middle stop.
        if (startColor != -1 || endColor != -1) {
            if (centerColor == -1) {
                gradientDrawable.setColors(new int[]{startColor, endColor});
            } else {
                gradientDrawable.setColors(new int[]{startColor, centerColor, endColor});
            }
            switch (gradientType) {
                case LINEAR:
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    GradientDrawable.Orientation orientation;
                    switch (gradientOrientation) {
                        case LEFT_RIGHT:
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                            break;
                        case BL_TR:
                            orientation = GradientDrawable.Orientation.BL_TR;
                            break;
                        case BOTTOM_TOP:
                            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                            break;
                        case BR_TL:
                            orientation = GradientDrawable.Orientation.BR_TL;
                            break;
                        case RIGHT_LEFT:
                            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                            break;
                        case TOP_BOTTOM:
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                            break;
                        case TR_BL:
                            orientation = GradientDrawable.Orientation.TR_BL;
                            break;
                        case TL_BR:
                            orientation = GradientDrawable.Orientation.TL_BR;
                            break;
                        default:
                            // This is unreachable while every enum constant has a case above.
                            throw new NoWhenBranchMatchedException();
                    }
                    gradientDrawable.setOrientation(orientation);
                    break;
                case RADIAL:
                    gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    gradientDrawable.setGradientRadius(gradientRadius);
                    break;
                case SWEEP:
                    gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    break;
            }
            // A centre of (0, 0) counts as unset and leaves the drawable's default centre.
            if (gradientCenterX != 0 || gradientCenterY != 0) {
                gradientDrawable.setGradientCenter(gradientCenterX, gradientCenterY);
            }
            gradientDrawable.setUseLevel(useLevel);
        }

        // The solid colour is applied only when neither gradient colour is set, so a gradient
        // takes precedence over solidColor.
        if (startColor == -1 && endColor == -1) {
            gradientDrawable.setColor(solidColor);
        }

        // The default strokeWidth of -1 skips the stroke, but a width of 0 still calls setStroke.
        if (strokeWidth >= 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }

        if (shapeType == ShapeType.RECTANGLE) {
            // A non-zero cornerRadius overrides the four per-corner radii. The per-corner array
            // holds an x and a y radius for each corner, clockwise from top-left. Other shapes get
            // no corners.
            if (cornerRadius != 0) {
                gradientDrawable.setCornerRadius(cornerRadius);
            } else {
                if (topLeftRadius != 0 || topRightRadius != 0 || bottomRightRadius != 0 || bottomLeftRadius != 0) {
                    gradientDrawable.setCornerRadii(new float[]{
                            topLeftRadius, topLeftRadius,
                            topRightRadius, topRightRadius,
                            bottomRightRadius, bottomRightRadius,
                            bottomLeftRadius, bottomLeftRadius});
                }
            }
        }

        // Either side above 0 sets the size, and the other side may go in as -1. For example,
        // width 100 with height -1 gives setSize(100, -1).
        if (width > 0 || height > 0) {
            gradientDrawable.setSize(width, height);
        }

        // This runs last so the state colour replaces the fill chosen above for this drawable.
        if (stateful && state != 0) {
            switch (state) {
                case android.R.attr.state_pressed:
                    gradientDrawable.setColor(pressedColor);
                    break;
                case android.R.attr.state_enabled:
                    gradientDrawable.setColor(enabledColor);
                    break;
                case -android.R.attr.state_enabled:
                    gradientDrawable.setColor(disabledColor);
                    break;
            }
        }

        return gradientDrawable;
    }

    /**
     * Each of the three enum lookups scans values() for an exact code or angle match. When none
     * matches it falls back to RECTANGLE, LINEAR or LEFT_RIGHT, so odd attribute values do not
     * throw here. An angle of 30, for instance, gives LEFT_RIGHT.
     */
    public final void applyAttributes(View targetView, AttributeSetData attributeSetData) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        Intrinsics.checkNotNullParameter(attributeSetData, "attributeSetData");
        int shapeTypeCode = attributeSetData.shapeType;
        ShapeType shapeType = null;
        for (ShapeType item : ShapeType.values()) {
            if (item.code == shapeTypeCode) {
                shapeType = item;
                break;
            }
        }
        if (shapeType == null) {
            shapeType = ShapeType.RECTANGLE;
        }
        this.shapeType = shapeType;
        this.cornerRadius = attributeSetData.cornerRadius;
        this.topLeftRadius = attributeSetData.topLeftRadius;
        this.topRightRadius = attributeSetData.topRightRadius;
        this.bottomRightRadius = attributeSetData.bottomRightRadius;
        this.bottomLeftRadius = attributeSetData.bottomLeftRadius;
        this.solidColor = attributeSetData.solidColor;
        this.strokeColor = attributeSetData.strokeColor;
        this.strokeWidth = attributeSetData.strokeWidth;
        this.dashWidth = attributeSetData.dashWidth;
        this.dashGap = attributeSetData.dashGap;
        this.stateful = attributeSetData.stateful;
        this.enabledColor = attributeSetData.enabledColor;
        this.pressedColor = attributeSetData.pressedColor;
        this.disabledColor = attributeSetData.disabledColor;
        this.width = attributeSetData.width;
        this.height = attributeSetData.height;
        int gradientTypeCode = attributeSetData.gradientType;
        GradientType gradientType = null;
        for (GradientType item : GradientType.values()) {
            if (item.code == gradientTypeCode) {
                gradientType = item;
                break;
            }
        }
        if (gradientType == null) {
            gradientType = GradientType.LINEAR;
        }
        this.gradientType = gradientType;
        int gradientOrientationAngle = attributeSetData.gradientAngle;
        GradientOrientation gradientOrientation = null;
        for (GradientOrientation item : GradientOrientation.values()) {
            if (item.angle == gradientOrientationAngle) {
                gradientOrientation = item;
                break;
            }
        }
        if (gradientOrientation == null) {
            gradientOrientation = GradientOrientation.LEFT_RIGHT;
        }
        this.gradientOrientation = gradientOrientation;
        this.gradientRadius = attributeSetData.gradientRadius;
        this.useLevel = attributeSetData.useLevel;
        this.gradientCenterX = attributeSetData.gradientCenterX;
        this.gradientCenterY = attributeSetData.gradientCenterY;
        this.startColor = attributeSetData.startColor;
        this.centerColor = attributeSetData.centerColor;
        this.endColor = attributeSetData.endColor;
        // Painting here lets the view show the new attributes without a separate call.
        applyBackground(targetView);
    }

    /** The solid colour, under the name the range tabs' click listener sets it by. */
    public final int getB() {
        return solidColor;
    }

    public final void setB(int color) {
        // This only stores the colour. The view keeps its old background until c, applyTo or
        // applyBackground runs.
        solidColor = color;
    }

    /** applyBackground, under the name the range tabs' click listener calls it by. */
    public final void c(View view) {
        applyBackground(view);
    }

    /** applyBackground, under the name the home page's range tabs call it by. */
    public final void applyTo(View view) {
        applyBackground(view);
    }

    public final void applyBackground(View view) {
        // A null view returns early without building any drawable.
        if (view == null) {
            return;
        }
        Drawable drawable;
        // StateListDrawable uses the first entry whose states match, so the order matters: pressed
        // and enabled first, then disabled, then the empty set, which matches anything left. An
        // enabled view that is not pressed therefore falls to the last entry, built with
        // enabledColor.
        if (stateful) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                    buildDrawable(android.R.attr.state_pressed));
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled},
                    buildDrawable(-android.R.attr.state_enabled));
            stateListDrawable.addState(new int[]{},
                    buildDrawable(android.R.attr.state_enabled));
            drawable = stateListDrawable;
        } else {
            drawable = buildDrawable(0);
        }
        ViewCompat.setBackground(view, drawable);
    }
}
