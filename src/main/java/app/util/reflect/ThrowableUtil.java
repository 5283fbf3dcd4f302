/*
 * At class initialisation, finds Throwable's public addSuppressed method by reflection and keeps
 * it in a static field, so callers can call it through reflection when it exists. A second scan
 * looks for getSuppressed, but it stores nothing.
 */
package app.util.reflect;

import java.lang.reflect.Method;

public abstract class ThrowableUtil {

    // Throwable.addSuppressed(Throwable), or null when the runtime lacks it
    public static final Method addSuppressedMethod;

    static {
        Method method;
        Method[] methods = Throwable.class.getMethods();
        common.Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int i = 0;
        loop0:
        while (true) {
            // Reaching the end with no match leaves method null.
            if (i >= length) {
                method = null;
                break;
            }

            method = methods[i];

            if (common.Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                common.Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                // Only an overload with exactly one parameter of type Throwable matches; any other
                // parameter list continues the scan.
                if (common.Intrinsics.areEqual((parameterTypes.length == 1 ? parameterTypes[0] : null), Throwable.class)) {
                    break loop0;
                }
            }

            i++;
        }

        addSuppressedMethod = method;

        // Scans for getSuppressed; the match is not kept
        int length2 = methods.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }

            String name = methods[i2].getName();
            if (common.Intrinsics.areEqual(name, "getSuppressed")) {
                break;
            }
            i2++;
        }
    }

}
