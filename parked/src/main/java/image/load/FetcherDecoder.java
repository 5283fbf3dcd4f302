package image.load;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class FetcherDecoder implements Decoder {
    public final com.bumptech.glide.load.data.n_2 dataFetcher;
    public final N0.g pool;

    public FetcherDecoder(com.bumptech.glide.load.data.n_2 dataFetcher, N0.g pool) {
        this.dataFetcher = dataFetcher;
        this.pool = pool;
    }

    @Override
    public final int decode(ImageHeaderParser imageHeaderParser) throws IOException {
        N0.g pool = this.pool;
        com.bumptech.glide.load.data.n_2 dataFetcher = this.dataFetcher;
        T0.x_2 bufferedStream = null;
        try {
            FileDescriptor fileDescriptor = dataFetcher.b().getFileDescriptor();
            bufferedStream = new T0.x_2(new FileInputStream(fileDescriptor), pool);
            return imageHeaderParser.getOrientation(bufferedStream, pool);
        } finally {
            if (bufferedStream != null) {
                bufferedStream.b();
            }
            dataFetcher.b();
        }
    }
}
