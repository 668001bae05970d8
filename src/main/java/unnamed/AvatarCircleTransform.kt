/*
 * Crops each avatar bitmap to a circle with Glide's circleCrop, which takes the output bitmap from
 * the pool.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation for avatars: the image cropped to a circle. */
class AvatarCircleTransform() : BitmapTransformation() {

    /**
     * The context is accepted only for callers that pass one; it is not stored or used.
     */
    constructor(context: Context?) : this()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    /**
     * The fixed ID is the whole disk cache key, and equals/hashCode treat all instances as one, so
     * Glide reuses cached circles across instances. Changing ID leaves earlier cache entries
     * unmatched.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is AvatarCircleTransform

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "unnamed.AvatarCircleTransform"
    }
}
