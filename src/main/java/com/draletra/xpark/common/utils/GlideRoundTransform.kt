/*
 * Rounds the corners of each image Glide loads, using a pixel radius fixed at construction. The
 * radius also feeds the disk cache key, equals and hashCode, so different radii are cached apart
 * while equal ones share entries.
 */
package com.draletra.xpark.common.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Glide transformation: corners rounded by [dp] density-independent pixels. */
class GlideRoundTransform(context: Context, dp: Int) : BitmapTransformation() {
    /**
     * Fractions are cut off: 3 dp at density 2.625 is 7.875, which gives 7 px.
     */
    private val radius = (dp * context.resources.displayMetrics.density).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radius == radius

    override fun hashCode() = radius
}
