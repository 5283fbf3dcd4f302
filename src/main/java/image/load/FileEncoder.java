/*
 * Writes an object into a file using the given options and returns a boolean result.
 */
package image.load;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object obj, File file, Options options);
}
