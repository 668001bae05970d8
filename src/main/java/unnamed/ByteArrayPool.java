/*
 * Adapts byte arrays to ArrayPool: the element size is 1, so an array's size equals its length;
 * new arrays are freshly allocated.
 */
package unnamed;

public final class ByteArrayPool implements ArrayPool {
    @Override
    public int getElementSize() {
        return 1;
    }

    @Override
    public int sizeOf(Object array) {
        // Throws ClassCastException for anything that is not a byte[].
        return sizeOfBytes((byte[]) array);
    }

    public int sizeOfBytes(byte[] array) {
        return array.length;
    }

    @Override
    public byte[] newArray(int size) {
        return new byte[size];
    }

    @Override
    public String getTag() {
        return "ByteArrayPool";
    }
}
