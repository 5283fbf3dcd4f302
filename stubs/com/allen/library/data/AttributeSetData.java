// Stand-in for SuperTextView's com.allen.library.data.AttributeSetData (only on JitPack, not
// served). A small replacement written from the app's caller, app.shape.ShapeDrawableBuilder
// .applyAttributes, which copies these values into its builder: the shape settings of a view, with
// -1 for a colour, stroke or size that is not set. The stand-in shape views read no XML shape
// attributes, so nothing fills it here.
package com.allen.library.data;

public class AttributeSetData {

    public int shapeType;
    public float cornerRadius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    public int solidColor = -1;
    public int strokeColor = -1;
    public int strokeWidth = -1;
    public float dashWidth;
    public float dashGap;
    public boolean stateful;
    public int enabledColor = -1;
    public int pressedColor = -1;
    public int disabledColor = -1;
    public int width = -1;
    public int height = -1;
    public int gradientType;
    public int gradientAngle;
    public int gradientRadius;
    public boolean useLevel;
    public float gradientCenterX;
    public float gradientCenterY;
    public int startColor = -1;
    public int centerColor = -1;
    public int endColor = -1;
}
