/*
 * Builds a cache key from a File's path, with its modification time appended when includeModified
 * is set, so an edited file gets a new key.
 */
package cache.key;

import java.io.File;

import coil.request.Options;

/**
 * Generates cache keys for {@link File} objects.
 */
public final class FileKeyGenerator implements KeyGenerator {

    public final boolean includeModified;

    public FileKeyGenerator(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object data, Options options) {
        File file = (File) data;
        // Example: /a.png last modified at 1000 ms gives "/a.png:1000"; a missing file reports 0.
        return includeModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
