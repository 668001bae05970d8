/*
 * Finds an image's orientation or type by asking a list of header parsers in turn until one gives
 * a definite answer. The public entry points turn each kind of source (a rewindable file
 * descriptor, an input stream or a byte buffer) into a callback of type f or g. The loop methods c
 * and g then walk the parser list and stop at the first result other than -1 or UNKNOWN. Each
 * parser must read the data from its start, so the stream variants mark and reset one shared
 * stream, while the descriptor variants rewind the descriptor and open a fresh stream for every
 * parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ArrayPool2;

public abstract class ImageHeaderParserUtils {
    /**
     * Callback that runs one parser against a source and returns its orientation, where -1 means
     * the parser gave no answer; c consumes it.
     */
    public interface f {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Counterpart of f for image types, where UNKNOWN means no answer; the loop method g consumes
     * it.
     */
    public interface g {
        ImageType a(ImageHeaderParser parser) throws IOException;
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, ArrayPool2 arrayPool) throws IOException {
        return ImageHeaderParserUtils.c(parsers, new f() {
            public int a(ImageHeaderParser parser) throws IOException {
                InputStream inputStream = null;
                int orientation;
                try {
                    // Each call rewinds the descriptor and builds a new buffered stream over it,
                    // so this parser reads from offset 0 whatever earlier parsers consumed.
                    inputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    orientation = parser.getOrientation(inputStream, arrayPool);
                }
                catch(Throwable throwable) {
                    if(inputStream != null) {
                        try {
                            inputStream.close();
                        }
                        catch(IOException ignored) {
                        }
                    }

                    // Rewinding on failure too leaves the descriptor at its start for the caller,
                    // and close errors are swallowed so the parser's own throwable is the one
                    // rethrown.
                    rewinder.rewindAndGet();
                    throw throwable;
                }
                try {
                    inputStream.close();
                }
                catch(IOException ignored) {
                }

                rewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool2 arrayPool) throws IOException {
        if(is == null) {
            return -1;
        }
        // A stream that cannot mark is wrapped in a pool-backed buffer so the reset between
        // parsers can work.
        if(!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // Mark the stream so that each parser can be rewound to the start
        is.mark(0x500000);
        // A separate local is needed because is may be reassigned above, and the anonymous class
        // can only capture an effectively final variable.
        InputStream markedStream = is;
        return ImageHeaderParserUtils.c(parsers, new f() {
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, arrayPool);
                }
                finally {
                    // Resetting in finally returns the stream to the mark (limit 0x500000, that is
                    // 5,242,880 bytes) for the next parser, even when this one throws.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Returns the first orientation other than -1 and skips the remaining parsers; for example,
     * results -1 then 6 give 6 and a third parser is never asked. An empty list yields -1.
     */
    public static int c(List list, f reader) throws IOException {
        int size = list.size();
        for(int i = 0; i < size; ++i) {
            int orientation = reader.a(((ImageHeaderParser)list.get(i)));
            if(orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    public static ImageType d(List<ImageHeaderParser> parsers, ParcelFileDescriptorRewinder rewinder, ArrayPool2 arrayPool) throws IOException {
        return ImageHeaderParserUtils.g(parsers, new g() {
            public ImageType a(ImageHeaderParser parser) throws IOException {
                InputStream inputStream = null;
                ImageType imageType;
                try {
                    inputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                    imageType = parser.getType(inputStream);
                }
                catch(Throwable throwable) {
                    if(inputStream != null) {
                        try {
                            inputStream.close();
                        }
                        catch(IOException ignored) {
                        }
                    }

                    rewinder.rewindAndGet();
                    throw throwable;
                }
                try {
                    inputStream.close();
                }
                catch(IOException ignored) {
                }

                rewinder.rewindAndGet();
                return imageType;
            }
        });
    }

    public static ImageType e(List<ImageHeaderParser> parsers, InputStream is, ArrayPool2 arrayPool) throws IOException {
        if(is == null) {
            return ImageType.UNKNOWN;
        }
        if(!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // Mark the stream so that each parser can be rewound to the start
        is.mark(0x500000);
        InputStream markedStream = is;
        return ImageHeaderParserUtils.g(parsers, new g() {
            public ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                }
                finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN without consulting any parser.
     */
    public static ImageType f(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if(byteBuffer == null) {
            return ImageType.UNKNOWN;
        }
        return ImageHeaderParserUtils.g(parsers, new g() {
            public ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }

    /**
     * Same first-hit loop as c but for types: the first result other than UNKNOWN wins, and an
     * empty list or all-UNKNOWN answers give UNKNOWN.
     */
    public static ImageType g(List list, g reader) throws IOException {
        int size = list.size();
        for(int i = 0; i < size; ++i) {
            ImageType imageType = reader.a(((ImageHeaderParser)list.get(i)));
            if(imageType != ImageType.UNKNOWN) {
                return imageType;
            }
        }

        return ImageType.UNKNOWN;
    }
}
