// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (only on JitPack, not
// served). A small replacement written from the app's chart copies: one x/y value.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
