/*
 * Reads bytes and big-endian 16-bit values straight from an InputStream, using them up as it goes.
 * e() returns one unsigned byte, or throws T0.j_2 at end of stream. b() joins two such bytes, high
 * byte first. d() loops until the requested count is filled or the stream ends, and skip() does
 * the same for skipping. All calls share the stream, so their order decides which bytes each one
 * sees.
 */
package image.load;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader implements T0.k_2 {
    public final InputStream stream;

    public StreamReader(InputStream inputStream) {
        this.stream = inputStream;
    }

    @Override
    public final int b() throws IOException {
        return (e() << 8) | e();
    }

    @Override
    public final int d(int length, byte[] buffer) throws IOException {
        int totalRead = 0;
        int lastRead = 0;
        // One read() may return fewer bytes than asked, so the loop continues: for length 8, reads
        // of 5 then 3 give 8.
        while (totalRead < length) {
            int bytesToRead = length - totalRead;
            lastRead = this.stream.read(buffer, totalRead, bytesToRead);
            if (lastRead == -1) {
                break;
            } else {
                totalRead += lastRead;
            }
        }
        // Only a stream that is already at its end throws; hitting the end after 3 of 8 bytes
        // returns 3.
        if (totalRead == 0 && lastRead == -1) {
            throw new T0.j_2();
        }
        return totalRead;
    }

    @Override
    public final short e() throws IOException {
        int readByte = this.stream.read();
        if (readByte != -1) {
            return (short) readByte;
        }
        throw new T0.j_2();
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        // A negative count skips nothing.
        if (byteCount < 0) {
            return 0L;
        }
        long remaining = byteCount;
        while (remaining > 0) {
            InputStream inputStream = this.stream;
            long skip = inputStream.skip(remaining);
            if (skip <= 0) {
                // skip() made no progress; fall back to reading a single byte
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        // Reports what was actually skipped: asking for 10 when the stream ends after 4 returns 4.
        return byteCount - remaining;
    }
}
