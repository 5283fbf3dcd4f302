package log;


import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppLog {

    public static final int defaultLevel;

    static {
        defaultLevel = 0;
        // No log strategy is set, so the built format writes to logcat.
        FormatStrategy config = PrettyFormatStrategy.newBuilder()
                .methodOffset(0)
                .methodCount(5)
                .tag("AppLogger")
                .showThreadInfo(true)
                .build();
        LogAppender appender = new LogAppender(config);
        Logger.addLogAdapter(appender);
    }

    /**
     * message must be non-null; tag is set on the printer just before the call, so it applies to
     * this debug entry.
     */
    public static void log(String tag, String log) {
        Intrinsics.checkNotNullParameter(log, "message");
        // log tag, then one debug entry
        Logger.t(tag).d((Object) log);
    }
}
