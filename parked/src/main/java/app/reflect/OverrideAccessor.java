/*
 * Serves as the AccessibleObjectHelper picked when g.a is below 9, and calls setAccessible(true)
 * directly.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class OverrideAccessor extends AccessibleObjectHelper {
    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
