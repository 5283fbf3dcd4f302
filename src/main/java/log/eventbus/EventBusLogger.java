/*
 * Writes EventBus log messages to android.util.Log under the tag EventBus, mapping
 * java.util.logging levels to Android priorities and skipping Level.OFF.
 */
package log.eventbus;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

/**
 * A {@link LogSink} which logs to the Android log.
 */
public final class EventBusLogger implements Logger {
    /**
     * Set once at class load, by trying to load android.util.Log; it is true only where that class
     * exists.
     */
    public static final boolean androidLogAvailable;

    static {
        boolean isAndroidLogAvailable = false;
        try {
            Class.forName("android.util.Log");
            isAndroidLogAvailable = true;
        } catch (ClassNotFoundException ignored) {}

        androidLogAvailable = isAndroidLogAvailable;
    }

    /**
     * The message and the throwable's stack trace are joined by a newline into one entry; message
     * must be non-null, because the StringBuilder constructor rejects null.
     */
    @Override public final void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF)
            Log.println(toAndroidPriority(level), "EventBus",
                    new StringBuilder(message).append("\n")
                            .append(android.util.Log.getStackTraceString(throwable)).toString());
    }

    @Override public final void log(Level level, String message) {
        if (level != Level.OFF)
            Log.println(toAndroidPriority(level), "EventBus", message);
    }

    /**
     * Converts the Java log level to the android log priority
     */
    public static int toAndroidPriority(Level logLevel) {
        int logValue = logLevel.intValue();
        // The thresholds are exclusive: CONFIG (700) falls below INFO (800) and maps to DEBUG,
        // WARNING (900) maps to WARN, and SEVERE (1000) or higher maps to ERROR.
        if (logValue < Level.FINE.intValue())
            return android.util.Log.VERBOSE;
        else if (logValue < Level.INFO.intValue())
            return android.util.Log.DEBUG;
        else if (logValue < Level.WARNING.intValue())
            return android.util.Log.INFO;
        else if (logValue < Level.SEVERE.intValue())
            return android.util.Log.WARN;
        else
            return android.util.Log.ERROR;
    }

}
