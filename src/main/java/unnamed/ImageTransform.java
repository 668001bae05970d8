/*
 * A Glide bitmap transformation that resizes a decoded image to the requested width only, with the
 * height taken from the image's own aspect ratio so a tall image keeps its full length. Glide
 * treats every instance as the same transformation through equals, hashCode and the constant disk
 * cache key.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Scales a (long) image to the target width, keeping its whole height in proportion.
 */
public class ImageTransform extends BitmapTransformation {
    private static final byte[] ID = "unnamed.ImageTransform".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (outWidth <= 0 || toTransform.getWidth() == outWidth) {
            return toTransform;
        }
        // Example: a 1080×5400 image at outWidth 540 gives 5400 × 0.5 = 2700. The max(1, …) keeps
        // a very wide image from rounding to a zero height.
        int height = Math.max(1, Math.round(toTransform.getHeight() * (outWidth / (float) toTransform.getWidth())));
        return Bitmap.createScaledBitmap(toTransform, outWidth, height, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransform;
    }

    @Override
    public int hashCode() {
        return ImageTransform.class.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
