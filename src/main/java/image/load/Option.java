/*
 * A named option with a default value and an Updater that writes it into a digest. Two options are
 * equal when their keys match, whatever their values or updaters, so the key alone identifies an
 * option in maps.
 */
package image.load;

import android.text.TextUtils;

public final class Option {
    public static final NoOpUpdater DEFAULT_ENCODER = new NoOpUpdater();
    public final String key;
    /**
     * Filled lazily by Options.updateDiskCacheKey with the key's UTF-8 bytes; volatile so that a
     * value set on one thread is seen on others.
     */
    public volatile byte[] keyBytes;
    public final Updater encoder;
    public final Object value;

    public Option(String key, Object value, Updater encoder) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.encoder = encoder;
    }

    /**
     * Uses DEFAULT_ENCODER; note the order of arguments: the default value comes first, then the
     * key.
     */
    public static Option of(Object defaultValue, String key) {
        return new Option(key, defaultValue, DEFAULT_ENCODER);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option option = (Option) o;
            return this.key.equals(option.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.key;
        StringBuilder sb = new StringBuilder("Option{key='");
        sb.append(str);
        sb.append("'}");
        return sb.toString();
    }
}
