/*
 * Reads an image's orientation from a file descriptor by passing a buffered stream over it to an
 * ImageHeaderParser. The descriptor is rewound before the read and again afterwards, so the next
 * reader starts at the beginning. The stream's pooled buffer is released in the finally block,
 * whether parsing returns or throws.
 */
package image.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class FetcherDecoder implements Decoder {
    public final ParcelFileDescriptorRewinder dataFetcher;
    public final ArrayPool pool;

    public FetcherDecoder(ParcelFileDescriptorRewinder dataFetcher, ArrayPool pool) {
        this.dataFetcher = dataFetcher;
        this.pool = pool;
    }

    @Override
    public final int decode(ImageHeaderParser imageHeaderParser) throws IOException {
        ArrayPool pool = this.pool;
        ParcelFileDescriptorRewinder dataFetcher = this.dataFetcher;
        RecyclableBufferedInputStream bufferedStream = null;
        try {
            FileDescriptor fileDescriptor = dataFetcher.rewindAndGet().getFileDescriptor();
            // The buffered stream takes its buffer from the pool, which is why release() is needed
            // afterwards.
            bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(fileDescriptor), pool);
            return imageHeaderParser.getOrientation(bufferedStream, pool);
        } finally {
            if (bufferedStream != null) {
                bufferedStream.release();
            }
            // Rewinds even when parsing threw, so the descriptor is always back at its start
            // afterwards.
            dataFetcher.rewindAndGet();
        }
    }
}
