/*
 * A map from Option to value that serves as a cache key: equality and hash both come from the map.
 * updateDiskCacheKey feeds each option's key bytes and value to a digest through that option's own
 * Updater.
 */
package image.load;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are visited in the map's index order, so the digest depends on that order as
        // well as on the contents.
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object valueAt = this.values.valueAt(i);
            Updater encoder = option.encoder;
            // Key bytes are encoded once and cached on the option; if two threads both encode
            // them, they produce equal bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }
            encoder.update(option.keyBytes, valueAt, messageDigest);
        }
    }

    // Falls back to the option's default value when it was never set.
    public final Object getValue(Option option) {
        CachedHashCodeArrayMap cachedHashCodeArrayMap = this.values;
        // containsKey is checked rather than a null result, so an option set explicitly to null
        // returns null, not its default.
        return cachedHashCodeArrayMap.containsKey(option) ? cachedHashCodeArrayMap.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            return this.values.equals(((Options) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Options{values=");
        sb.append(this.values);
        sb.append('}');
        return sb.toString();
    }
}
