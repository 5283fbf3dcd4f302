/*
 * Sends log messages to every registered tree under a lock. logFormatted formats the message with
 * any arguments and takes the tag stored for the calling thread, clearing it so it applies once.
 * It then calls emit, which adds the throwable text, puts a placeholder in for empty text and
 * passes the result to each tree in list order.
 */
package app.log;

import log.AppLog;
import log.LogAppender;

import java.util.ArrayList;

public final class LogForest {

    /**
     * Tag set per thread; logFormatted removes it after one message, so later messages on that
     * thread have a null tag.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();

    public final ArrayList<LogTree>  trees = new ArrayList<>();

    // 同步方法式
    public synchronized void emit(int priority, String tag, String message, Throwable t) {
        if (t != null) {
            message = message + " : " + com.bumptech.glide.d_2.A(t);
        }

        if (t != null && message == null) {
            message = com.bumptech.glide.d_2.A(t);
        }

        if (message == null || message.length() == 0) {
            message = "Empty/NULL log message";
        }

        for (LogTree t_ : trees) {

            ((LogAppender) t_).getClass();
            int level = AppLog.level;

            t_.println(priority, tag, message);
        }
    }
    // 状态变量传递 TAG 信息
    public synchronized void logFormatted(int priority, Throwable t, String message, Object... args) {
        message.getClass();
        // 注意用户传入的标签 TAG 可以由 null 意义
        ThreadLocal<String> _tag   = this.tag                   ;
        String  tag    = _tag.get()                 ;

        // 标签只用于本次输出
        if (tag != null) {
            _tag.remove();
        }

        // Formatting runs only when arguments are given, so a message containing a bare % goes out
        // unchanged when there are none.
        message = args.length != 0 ? String.format(message, args): message;

        emit(priority, tag, message, t);
    }
}
