package unnamed;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Rounds an image's corners by radiusDp.
 */
public class RoundedCornersTransform extends RoundedCorners {

    public RoundedCornersTransform(Context context, int radiusDp) {
        super(Math.max(1, Math.round(radiusDp * context.getResources().getDisplayMetrics().density)));
    }
}
