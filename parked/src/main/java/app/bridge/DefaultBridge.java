/*
 * Fallback Bridge that ignores the method id and arguments and answers with neutral values; its
 * own values() is the shared empty set from ValueBuilder.
 */
package app.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class DefaultBridge implements Bridge {


    @Override
    public ValueSet values() {
        return ValueBuilder.EMPTY;
    }

    // Answers every call with the zero or false value of the requested type
    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> cls2) {
        // The checks compare class objects, so int.class and Integer.class both map to a boxed
        // zero; any other type, such as String, falls through to null.
        if (cls2 == boolean.class || cls2 == Boolean.class) {
            return (T) Boolean.FALSE;
        } else if (cls2 == int.class || cls2 == Integer.class) {
            return (T) Integer.valueOf(0);
        } else if (cls2 == long.class || cls2 == Long.class) {
            return (T) Long.valueOf(0);
        } else if (cls2 == double.class || cls2 == Double.class) {
            return (T) Double.valueOf(0);
        } else if (cls2 == float.class || cls2 == Float.class) {
            return (T) Float.valueOf(0);
        }
        return null;
    }
}
