/*
 * Lazily creates one shared SecureRandom. The volatile field lets the unsynchronized fast path see
 * a fully built instance, and the second null check under the class lock stops two concurrent
 * first calls from each creating one.
 */
package app.security;

import java.security.SecureRandom;

public abstract class SecureRandomProvider {
    public static volatile SecureRandom secureRandom;

    static {
        "0123456789ABCDEF".toCharArray();
    }

    public static SecureRandom getSecureRandom() {
        if (secureRandom != null) {
            return secureRandom;
        }
        synchronized (SecureRandomProvider.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }
        return secureRandom;
    }
}
