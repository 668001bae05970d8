/*
 * Encodes a drawable-backed value to a file. It pulls the Bitmap out of its BitmapDrawable, wraps
 * it with the pool in a ge, and passes that to the inner encoder, whose encode strategy it also
 * reports.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

public class BitmapDrawableEncoder implements dn1 {

    public final ee bitmapPool;
    public final dn1 encoder;

    public BitmapDrawableEncoder(ee bitmapPool, dn1 encoder) {
        this.bitmapPool = bitmapPool;
        this.encoder = encoder;
    }

    @Override
    public boolean a(Object data, File file, z71 options) {
        return encodeBitmap((wm1) data, file, options);
    }

    /**
     * Casts data.get() to BitmapDrawable, so any other drawable type throws ClassCastException.
     */
    public boolean encodeBitmap(wm1 data, File file, z71 options) {
        ge bitmapResource =
                new ge(((BitmapDrawable) data.get()).getBitmap(), bitmapPool);
        return encoder.a(bitmapResource, file, options);
    }

    @Override
    public EncodeStrategy b(z71 options) {
        return encoder.b(options);
    }
}
