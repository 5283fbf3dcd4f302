// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.ChartAnimator (only on
// JitPack, not served). A small replacement written from the app's chart copies, which fetch it
// from RadarChart: the charts here do not animate, so both phases stay at 1 (fully shown).
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
