/*
 * Holds a dirty flag, an ArraySet and a HashMap, starting false and empty; each LottieComposition
 * creates one as its tracker.
 */
package app.lottie;

import androidx.collection.ArraySet;

import java.util.HashMap;

public final class LoaderState {
    public boolean dirty;
    public final ArraySet set;
    public final HashMap map;

    public LoaderState() {
        dirty = false;
        set = new ArraySet<>();
        map = new HashMap();
    }
}
