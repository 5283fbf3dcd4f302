package image.load;

import java.security.MessageDigest;

/**
 * The encoder of an Option that adds nothing of its value to the disk-cache digest
 * (Option.DEFAULT_ENCODER).
 */
public final class NoOpUpdater implements Updater {
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
