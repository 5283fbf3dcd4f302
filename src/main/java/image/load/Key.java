/*
 * Cache-key contract: equality, hashing, and feeding bytes to a disk-cache digest, with UTF-8 as
 * the shared charset.
 */
package image.load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    @Override
    boolean equals(Object obj);
    @Override
    int hashCode();
    void updateDiskCacheKey(MessageDigest messageDigest);
}
