/*
 * Static wrappers over android.util.Log: log and info write at info level, d at debug level, and
 * error and logError at error level.
 */
package app.date;

import android.util.Log;

/**
 * Log lines of the ad layer.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * args are never formatted into message.
     */
    public static void info(String tag, String message, Object... args) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message, Object... args) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
