/*
 * Holds a parsed animation: layers, assets, markers, frame range and rate, plus a warning set and
 * a LoaderState tracker. Its public fields are filled from outside, and the methods only read
 * them. So findMarker needs markers set before it is called, and toString needs layers set.
 */
package app.lottie;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.layer.Layer;
import app.logging.Logs;
import app.model.Marker;

public final class LottieComposition {
    public Map charMap;
    public Map fontMap;
    public Map layerMap;
    public List markers;
    public SparseArrayCompat imageAssets;
    public LongSparseArray shapeMap;
    public List layers;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean hasDashPattern;
    public final LoaderState tracker = new LoaderState();
    public final HashSet warnings = new HashSet();
    public int maskCount;

    public LottieComposition() {
        this.maskCount = 0;
    }

    /**
     * Each warning is logged every time it is added but stored once, since the HashSet drops
     * repeats.
     */
    public final void addWarning(String str) {
        Logs.warn(str);
        this.warnings.add(str);
    }

    /**
     * The frame span divided by frames per second gives seconds, and the long cast truncates to
     * whole milliseconds: frames 0 to 100 at 30 fps give 3.333 s, so 3333.0. A zero frameRate
     * makes the quotient infinite or NaN, which the cast turns into a long limit or 0.
     */
    public final float getDurationMs() {
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    /**
     * Returns the first marker in list order whose name matches case-insensitively, or null; only
     * one trailing carriage return is stripped, so "Intro\r" matches "intro" but "Intro\r\r" does
     * not.
     */
    public final Marker findMarker(String str) {
        int size = this.markers.size();
        for (int i = 0; i < size; i++) {
            Marker marker = (Marker) this.markers.get(i);
            String str2 = marker.name;
            if (str2.equalsIgnoreCase(str)) {
                return marker;
            }
            // also match names that carry a trailing carriage return
            if (str2.endsWith("\r")) {
                if (str2.substring(0, str2.length() - 1).equalsIgnoreCase(str)) {
                    return marker;
                }
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer next : (List<Layer>) this.layers) {
            sb.append(next.describe("\t"));
        }
        return sb.toString();
    }
}
