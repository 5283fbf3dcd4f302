/*
 * Process-wide static caches and pools of free key objects, all created once when the class loads
 * and shared by every painter.
 */
package app.radial;

import data.UserRepository;

import java.util.ArrayDeque;
import java.util.HashMap;

public abstract class RadialPools {
    public static final KeyedCache simpleCache;
    public static final HashMap keyToGradient;
    public static final ArrayDeque freeLinearKeys;
    public static final ArrayDeque freeRadialKeys;
    public static final ArrayDeque freeKeys2;
    public static final ArrayDeque freeKeys3;
    public static final KeyedCache boundsCache;
    public static final HashMap boundsMap;
    public static final KeyedCache paintCache;
    public static final HashMap paintMap;
    public static int hitCount;
    public static int keyPoolSize;
    public static int missCount;

    static {
        UserRepository keyFactory = new UserRepository();
        simpleCache = new KeyedCache(keyFactory, null);
        keyToGradient = new HashMap();
        freeLinearKeys = new ArrayDeque(20);
        // createGradient polls RadialKey instances from this pool; the capacity 20 is only an
        // initial size, as ArrayDeque grows as needed.
        freeRadialKeys = new ArrayDeque(20);
        freeKeys2 = new ArrayDeque(20);
        freeKeys3 = new ArrayDeque(20);
        boundsCache = new KeyedCache(new BoundsKey(0, 0, false), null);
        boundsMap = new HashMap();
        paintCache = new KeyedCache(new GradientKey(0, 0, 0, 0), null);
        paintMap = new HashMap();
    }
}
