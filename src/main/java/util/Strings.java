/*
 * String helpers. hash computes the same 31-based polynomial as String.hashCode over the
 * characters, and isEmpty treats null and zero length alike.
 */
package util;

import java.util.regex.Pattern;

public abstract class Strings {

    static {
        Pattern.compile("([\t\r\n])+");
    }

    /**
     * Example: "ab" gives 31*97+98 = 3105 and "" gives 0. Overflow wraps, and a null argument
     * throws on length().
     */
    public static int hash(String data) {
        int hash = 0, length = data.length();
        if (length > 0) {
            char[] chars = data.toCharArray();
            hash = 0;
            for (int i = 0; i < chars.length; i++) {
                hash = 31 * hash + chars[i];
            }
        }
        return hash;
    }

    public static boolean isEmpty(String data) {
        return (data == null || data.length() <= 0) ? true : false;
    }

}
