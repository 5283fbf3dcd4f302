/*
 * A drawable whose per-slot alpha values are written by AlphaUpdateListener instances.
 */
package ui.animation;

import drawable.BaseDrawable;

public final class AlphaDrawable extends BaseDrawable {
    public float[] alphaValues;
}
