package app.date;

import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Device checks for the splash size.
 */
public final class DeviceUtils {
    /** Only MIUI has the "force_fsg_nav_bar" gesture navigation setting. */
    public static final Lazy<Boolean> gestureNavCheck = LazyKt.lazy(() -> "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER));

    /**
     * Static holder only; the private constructor keeps it from being instantiated.
     */
    private DeviceUtils() {
    }
}
