package image.load;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Finds the image type and the orientation, from either a ByteBuffer or an InputStream.
 */
public interface ImageHeaderParser {
    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;
    ImageHeaderParser$ImageType getType(InputStream inputStream) throws IOException;
    int getOrientation(ByteBuffer byteBuffer, N0.g pool) throws IOException;
    int getOrientation(InputStream inputStream, N0.g pool) throws IOException;
}
