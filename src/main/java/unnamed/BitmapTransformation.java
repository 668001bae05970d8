/*
 * Adapts Glide's resource-level transformation to a subclass hook that works on plain bitmaps. The
 * final transform checks the sizes, turns Integer.MIN_VALUE into the source bitmap's own width or
 * height, and calls the abstract transform with Glide's bitmap pool. Only a different bitmap is
 * wrapped in a new pooled resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * A {@link Transformation} for {@link Bitmap}s that hands a {@link BitmapPool} to
 * {@link #transform(BitmapPool, Bitmap, int, int)}.
 */
public abstract class BitmapTransformation implements Transformation {
    /**
     * Implementations may take reusable bitmaps from the pool; returning the input bitmap itself
     * means nothing changed.
     */
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @NonNull
    @Override
    public final Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight) {
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = (Bitmap) resource.get();

        // Integer.MIN_VALUE stands for the original size of the bitmap.
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(bitmapPool, toTransform, targetWidth, targetHeight);

        final Resource result;
        // When the hook returns its input, the incoming resource is returned as is, and no new
        // resource wrapper is allocated.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }
}
