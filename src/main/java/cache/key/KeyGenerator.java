package cache.key;

import coil.request.Options;

/**
 * A utility interface for generating cache keys for the input model data.
 */
public interface KeyGenerator {

    /** @return The cache key for {@param data}. */
    String key(Object data, Options options);
}
