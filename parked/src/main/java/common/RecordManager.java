/*
 * Builds a Record from a string read out of a shared store that is created lazily, and stamps it
 * with a fresh id and the current time. fetchRecord holds LOCK for the whole read, so concurrent
 * callers build records one at a time. It creates the store at most once, using double-checked
 * locking on d_2.g, and passes the finished record through checksum before returning it.
 */
package common;

import android.content.Context;

import com.alipay.sdk.m.o0.d_2;

import java.util.zip.Adler32;

import util.Strings;

public abstract class RecordManager {
    public static final Object LOCK = new Object();
    public static Record cached;

    /**
     * Returns null when the context is null or when Strings.isEmpty reports the stored string
     * empty. Otherwise uuid and sessionId share one id from S.a_2.a(), and source stays empty.
     */
    public static Record fetchRecord(Context context) {
        String str;
        if (context != null) {
            synchronized (LOCK) {
                // Lazily create and initialise the shared store instance
                if (d_2.h == null) {
                    synchronized (d_2.g) {
                        if (d_2.h == null) {
                            (d_2.h = new d_2(context)).a();
                        }
                    }
                }
                d_2 store = d_2.h;
                // The store's a field is used first, and e() is called only when a is null. Both
                // reads happen under the store's own monitor.
                synchronized (store) {
                    str = store.a;
                    if (str == null) {
                        str = store.e();
                    }
                }

                if (!Strings.isEmpty(str)) {
                    // Only one trailing newline is removed, so "abc\n\n" becomes "abc\n".
                    if (str.endsWith("\n")) {
                        str = str.substring(0, str.length() - 1);
                    }
                    Record record = new Record();
                    record.uuid = "";
                    record.source = "";
                    record.sessionId = "";
                    record.content = "";
                    record.timestamp = 0;
                    long currentTimeMillis = System.currentTimeMillis();
                    String id = S.a_2.a();
                    record.uuid = id;
                    record.sessionId = id;
                    record.timestamp = currentTimeMillis;
                    record.source = "";
                    record.content = str;
                    checksum(record);
                    return record;
                }
            }
        }
        return null;
    }

    /**
     * Concatenates content, sessionId, timestamp, source and uuid in that order and feeds the
     * bytes, encoded in the platform default charset, to a new Adler32. Reordering the fields
     * changes the checksum input.
     */
    public static void checksum(Record record) {
        String content = record.content + record.sessionId + record.timestamp + record.source + record.uuid;
        if (!Strings.isEmpty(content)) {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            adler32.update(content.getBytes());
            adler32.getValue();
        }
    }
}
