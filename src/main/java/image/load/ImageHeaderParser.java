/*
 * Detects an image's type and reads its orientation, from either a ByteBuffer or an InputStream;
 * the orientation reads also take an ArrayPool.
 */
package image.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    ImageType getType(ByteBuffer byteBuffer) throws IOException;
    ImageType getType(InputStream inputStream) throws IOException;
    int getOrientation(ByteBuffer byteBuffer, ArrayPool pool) throws IOException;
    int getOrientation(InputStream inputStream, ArrayPool pool) throws IOException;
}
