/*
 * Glide bitmap transformation that scales an image to fit inside the target width and height via
 * BitmapTransforms.centerInside. Every instance is equal to every other and writes the same disk
 * cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CenterInsideTransformation extends BitmapTransformation {
    /**
     * Fixed id bytes fed into the cache key digest, so results of this transformation map to a
     * stable key.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CharsetConstants.CHARSET);

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        // Constant hash, matching equals, which treats every instance as equal.
        return -670243078;
    }

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        return BitmapTransforms.centerInside(bitmapPool, bitmap, i, i2);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
