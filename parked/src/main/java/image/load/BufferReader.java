/*
 * Reads bytes and big-endian values from a ByteBuffer, moving its position forward as it goes. b()
 * builds an unsigned 16-bit value from two calls to e(). e() takes one unsigned byte, or throws
 * T0.j_2 when nothing remains. d() copies in bulk, skip() moves forward, peekShort() reads without
 * moving, and c() returns the whole buffer rewound to 0. All reads share the buffer's position, so
 * the order of calls decides which bytes each one sees.
 */
package image.load;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferReader implements T0.k_2, com.bumptech.glide.load.data.g {
    public final ByteBuffer buffer;

    /**
     * Keeps the caller's buffer as is, including its byte order and position; the int argument is
     * not used.
     */
    public BufferReader(ByteBuffer byteBuffer, int unused) {
        this.buffer = byteBuffer;
    }

    @Override
    public final void a() {
    }

    @Override
    public final int b() throws T0.j_2 {
        // The left call runs first, so it is the high byte: bytes 0x12 then 0x34 give 0x1234.
        return (e() << 8) | e();
    }

    @Override
    public final Object c() {
        ByteBuffer byteBuffer = this.buffer;
        // Rewinding to 0 means the consumer sees the data from the start, whatever was read
        // before.
        byteBuffer.position(0);
        return byteBuffer;
    }

    // Returns -1 when nothing is left to read.
    @Override
    public final int d(int length, byte[] target) {
        ByteBuffer byteBuffer = this.buffer;
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(target, 0, min);
        return min;
    }

    @Override
    public final short e() throws T0.j_2 {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() >= 1) {
            // Masking with 255 turns a signed byte such as -1 into 255.
            return (short) (byteBuffer.get() & 255);
        }
        throw new T0.j_2();
    }

    public final short peekShort(int offset) {
        ByteBuffer byteBuffer = this.buffer;
        // getShort(offset) reads at an absolute index and leaves the position alone; when fewer
        // than two bytes count as available it returns -1.
        if (byteBuffer.remaining() - offset >= 2) {
            return byteBuffer.getShort(offset);
        }
        return (short) -1;
    }

    @Override
    public final long skip(long byteCount) {
        ByteBuffer byteBuffer = this.buffer;
        // The count is capped by what is left: skip(100) with 30 remaining advances 30 and returns
        // 30.
        int min = (int) Math.min(byteBuffer.remaining(), byteCount);
        byteBuffer.position(byteBuffer.position() + min);
        return min;
    }

    public BufferReader(byte[] bytes, int limit) {
        // Wraps the array big-endian and caps it at limit, so bytes past limit are never returned.
        this.buffer = (ByteBuffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(limit);
    }

    public BufferReader(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        // Sets big-endian order on the caller's own buffer object, so every other holder of that
        // buffer sees the change.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
