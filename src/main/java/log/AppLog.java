package log;

import android.util.Log;

import checks.Checks;
import logcore.LogFormat;
import logcore.LogPrinter;
import logcore.LoggerHub;
import logoutput.DefaultLogOutput;

public abstract class AppLog {

    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        LogFormat builder = new LogFormat();
        builder.methodOffset = 0;
        builder.methodCount = 5;
        builder.tag = "AppLogger";
        builder.showThreadInfo = true;

        // Falls back to a DefaultLogOutput only when the builder has no strategy set.
        if (builder.logStrategy == null) {
            builder.logStrategy = new DefaultLogOutput(8);
        }
        LogFormat config = new LogFormat(builder);
        LogAppender appender = new LogAppender(config);
        LoggerHub.printer.appenders.add(appender);
    }

    /**
     * message must be non-null; tag is set on the printer just before the call, so it applies to
     * this debug entry.
     */
    public static void log(String tag, String log) {
        Checks.checkNotNullParameter(log, "message");
        LogPrinter logger = LoggerHub.printer;
        // log tag
        logger.localTag.set(tag);
        logger.log(Log.DEBUG, null, log);
    }
}
