/*
 * Writes a key's bytes and a value into a message digest.
 */
package image.load;

import java.security.MessageDigest;

public interface Updater {
    void update(byte[] bArr, Object obj, MessageDigest messageDigest);
}
