// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (only on JitPack, not
// served). Written from the app's highlighters, which name only the side a value axis is on.
package com.github.mikephil.charting.components;

public class YAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
