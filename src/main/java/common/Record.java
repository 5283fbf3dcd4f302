/*
 * Plain mutable holder filled in by RecordManager.fetchRecord; its fields are null and 0 until
 * they are set.
 */
package common;

public final class Record {
    public String content;
    public String sessionId;
    public long timestamp;
    public String uuid;
    public String source;
}
