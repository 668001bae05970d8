/*
 * Buffers writes in an array borrowed from ArrayPool2 and passes them to the wrapped stream in
 * chunks. Bytes collect until the buffer fills or flush or close is called. close flushes, closes
 * the wrapped stream and then gives the array back to the pool, leaving buffer null.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffered output stream class that uses an ArrayPool to get and return its buffer.
 */
public final class PooledBufferedOutputStream extends OutputStream {
    private static final int DEFAULT_BUFFER_SIZE = 64 * 1024; // 64K.
    public final OutputStream out;
    public byte[] buffer;
    public int count;

    public ArrayPool2 pool;

    public PooledBufferedOutputStream(OutputStream out, ArrayPool2 pool) {
        this(out, pool, DEFAULT_BUFFER_SIZE);
    }

    public PooledBufferedOutputStream(OutputStream out, ArrayPool2 pool, int bufferSize) {
        this.out = out;
        this.pool = pool;
        // Every later check uses buffer.length, not bufferSize, so the size of the array the pool
        // hands back decides when flushes happen.
        buffer = (byte[]) pool.get(bufferSize, byte[].class);
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int size) throws IOException {
        int copied = 0;
        do {
            int toCopy = size - copied;
            int thisBufferPos = offset + copied;
            // A large write skips the buffer only while it is empty. With a 64K buffer holding 10
            // bytes, a 100K write fills the remaining 65526 bytes and flushes, and the remaining
            // 34874 bytes are then buffered.
            if (this.count == 0 && toCopy >= this.buffer.length) {
                out.write(buffer, thisBufferPos, toCopy);
                return;
            } else {
                toCopy = Math.min(toCopy, this.buffer.length - this.count);
                System.arraycopy(buffer, thisBufferPos, this.buffer, this.count, toCopy);
                this.count += toCopy;
                copied += toCopy;
                flushIfFull();
            }
        } while (copied < size);
    }

    @Override
    public void write(int oneByte) throws IOException {
        // No bounds check is needed because flushIfFull empties the buffer as soon as it is full.
        buffer[count++] = (byte) oneByte;

        flushIfFull();
    }

    public final void flushIfFull() throws IOException {
        if (count == buffer.length) {
            flushBuffer();
        }
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            out.close();
        }
        release();
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        out.flush();
    }

    public final void flushBuffer() throws IOException {
        if (count > 0) {
            out.write(buffer, 0, count);
            count = 0;
        }
    }

    public final void release() {
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
    }
}
