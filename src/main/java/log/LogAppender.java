/*
 * Passes the given format strategy to Logger's AndroidLogAdapter and adds no behaviour of its own.
 */
package log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

public final class LogAppender extends AndroidLogAdapter {

    public LogAppender(FormatStrategy config) {
        super(config);
    }
}
