/*
 * Chooses, once and at class load, which subclass INSTANCE holds. It takes OverrideAccessor when
 * g.a is below 9 and Java9Accessor otherwise, and callers reach makeAccessible through that single
 * shared INSTANCE.
 */
package app.reflect;

import com.google.gson.internal.g;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleObjectHelper {
    public static final AccessibleObjectHelper INSTANCE;

    public abstract void makeAccessible(AccessibleObject accessibleObject);

    static {
        AccessibleObjectHelper accessibleObjectHelper;
        if (g.a < 9) {
            accessibleObjectHelper = new OverrideAccessor();
        } else {
            accessibleObjectHelper = new Java9Accessor();
        }
        INSTANCE = accessibleObjectHelper;
    }
}
