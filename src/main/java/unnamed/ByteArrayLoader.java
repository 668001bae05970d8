/*
 * Lets in-memory byte arrays act as models for Glide loading. Each factory builds a loader whose
 * ByteDecoder turns the array into either a ByteBuffer or an InputStream. The loader accepts every
 * array. For each load it builds a tv0.a_2 that pairs an r11 over the bytes with a
 * ByteArrayFetcher. The fetcher decodes the array when e is called and reports the data source as
 * local.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader implements tv0 {

    /**
     * Shared by every fetcher this loader creates. It fixes both the data class and how the bytes
     * are converted.
     */
    public final ByteDecoder decoder;

    public ByteArrayLoader(ByteDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Casts the untyped model to byte[], so any other model type throws ClassCastException.
     */
    @Override
    public boolean a(Object model) {
        return canDecode((byte[]) model);
    }

    @Override
    public tv0.a_2 b(Object model, int width, int height, z71 options) {
        return buildLoadData((byte[]) model, width, height, options);
    }

    /**
     * width, height and options are ignored; the result depends only on the bytes and the decoder.
     */
    public tv0.a_2 buildLoadData(byte[] bytes, int width, int height, z71 options) {
        return new tv0.a_2(new r11(bytes), new ByteArrayFetcher(bytes, decoder));
    }

    /**
     * Checks if this loader can decode the given model.
     *
     * @param model The model.
     */
    public boolean canDecode(byte[] model) {
        // Always returns true, so any byte array is accepted whatever its content.
        return true;
    }

    /**
     * A factory for converting byte arrays to {@link ByteBuffer}s.
     */
    public static class ByteBufferFactory implements uv0 {

        @Override
        public tv0 b(ew0 multiFactory) {
            return new ByteArrayLoader(new ByteDecoder() {
                @Override
                public Class getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer decode(byte[] bytes) {
                    // ByteBuffer.wrap shares the array instead of copying it, so later changes to
                    // the array show through the buffer.
                    return ByteBuffer.wrap(bytes);
                }
            });
        }
    }

    /**
     * A factory for converting byte arrays to {@link InputStream}s.
     */
    public static class StreamFactory implements uv0 {

        @Override
        public tv0 b(ew0 multiFactory) {
            return new ByteArrayLoader(new ByteDecoder() {
                @Override
                public Class getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream decode(byte[] bytes) {
                    // Each decode returns a new stream positioned at the start of the array.
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }

    /**
     * A simple interface for decoding byte arrays into data that can be used by Glide.
     */
    public interface ByteDecoder {

        Class getDataClass();

        Object decode(byte[] bytes);
    }

    public static class ByteArrayFetcher implements kr {
        public final byte[] bytes;
        public final ByteDecoder decoder;

        public ByteArrayFetcher(byte[] bytes, ByteDecoder decoder) {
            this.bytes = bytes;
            this.decoder = decoder;
        }

        @Override
        public Class a() {
            return decoder.getDataClass();
        }

        @Override
        public void b() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        public DataSource d() {
            return DataSource.LOCAL;
        }

        @Override
        public void e(Priority priority, kr.a_2 callback) {
            // Decoding runs on the calling thread, and the result goes straight to callback.f. The
            // priority is ignored.
            callback.f(decoder.decode(bytes));
        }
    }
}
