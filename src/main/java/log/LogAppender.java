package log;

import logcore.BaseLogAppender;
import logcore.LogFormat;

/**
 * Passes the format straight to the base appender.
 */
public final class LogAppender extends BaseLogAppender {

    public LogAppender(LogFormat config) {
        super(config);
    }
}
