/*
 * Static shared state: a depth counter, a cached PickerBuilder and a TraceListener.
 */
package app.lottie;

import app.ads.util.PickerBuilder;
import app.ads.util.TraceListener;

public abstract class TraceCounters {
    public static int depth;
    public static volatile PickerBuilder cache;
    public static volatile TraceListener listener;

    public static void decrementDepth() {
        int i = depth;
        // The counter never goes below zero: decrementing at 0 leaves it at 0.
        if (i > 0) {
            depth = i - 1;
        }
    }
}
