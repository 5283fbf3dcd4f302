// Stand-in for the entry point of the BDConvert conversion-tracking SDK (not served by Maven
// Central). Written from App.onCreate: it holds the configuration and the start time, and P
// starts the SDK for an application. Conversions go to an ad service that cannot be had here,
// so a started tracker only keeps the application context.
package bdconvert;

import android.content.Context;

public final class BDConvert {
    /** The configuration set at start-up. */
    public static BDConvertConfig c = new BDConvertConfig();
    /** When the tracker started, in milliseconds since the epoch; -1 while it has not started. */
    public static long d = -1L;
    /** The application the tracker was started for; null until P is called. */
    public static Context context;

    private BDConvert() {
    }

    public static void P(Context context) {
        BDConvert.context = context.getApplicationContext();
    }
}
