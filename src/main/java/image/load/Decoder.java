/*
 * Single-method contract that turns an ImageHeaderParser into an int result and may throw
 * IOException.
 */
package image.load;

import java.io.IOException;

public interface Decoder {
    int decode(ImageHeaderParser imageHeaderParser) throws IOException;
}
