package com.calberio.core.util.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.calberio.log.Timber
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlin.math.max
import kotlin.math.sqrt

/**
 * A custom glide [BitmapTransformation] that resizes [Bitmap]s across a max size.
 * If Bitmap more than memory max allow, resize glide count outSize and set new out size.
 *
 * @param maxSizeInBytes the maximum size of the image that would be outputted
 */
class LargeBitmapResizer(private val maxSizeInBytes: Long) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Bytes actually held by the source, including row padding.
        val inSize = toTransform.rowBytes * toTransform.height

        when {
            /**
             * Not too big!! Inside out desired size.
             */
            inSize < maxSizeInBytes -> {
                // Under budget, the source is returned untouched, whatever outWidth and outHeight
                // ask for.
                return toTransform
            }
            else -> {
                // Compute how big the output would be at the required size.
                // If there's enough room, fine; otherwise, resize it.
                val outSize = outWidth * outHeight * 4 // 1 px = 4 bytes, ARGB

                // If the requested size fits the budget, the bitmap is scaled to exactly outWidth
                // by outHeight.
                var size = Pair(outWidth, outHeight)

                Timber.d("With required output size, we would have a $outSize bytes file when max is $maxSizeInBytes.")

                // Over budget at the requested size, the scale is taken from the source
                // dimensions, not the requested ones.
                if (outSize > maxSizeInBytes) {
                    // We compute the scale we want to reduce it to.

                    size = toTransform.width to toTransform.height

                    // A simple formula to do so every time.
                    // The result is a scale factor. The first part computes what the ratio to the max size is.
                    // Then the square root turns the area ratio into a side ratio.
                    val ratio = 1.0 - maxSizeInBytes.toDouble() / inSize
                    // amount equals sqrt(maxSizeInBytes / inSize). Example: 2000x1000 ARGB is
                    // 8,000,000 bytes. With a 2,000,000 budget, amount is 0.5, giving 1000x500.
                    val amount = sqrt(1.0 - max(0.0, ratio))

                    Timber.d("${amount * 100}% of original size")

                    // We can then compute the output size using the max size Ratio
                    size = (amount * size.first).toInt() to (amount * size.second).toInt()
                }

                // A side that truncates to 0 makes createScaledBitmap throw.
                val resized = Bitmap.createScaledBitmap(toTransform, size.first, size.second, true)

                Timber.d("Resizing large bitmap into a more manageable size.")
                Timber.d("Maximum size is $maxSizeInBytes bytes, image is $inSize bytes")
                Timber.d("From ${toTransform.width}x${toTransform.height} to ${size.first}x${size.second}")
                Timber.d("$inSize bytes -> ${resized.rowBytes * resized.height} bytes")

                return resized
            }
        }
    }

    /**
     * Instances are equal, hash alike and write the same cache key only when maxSizeInBytes
     * matches, so Glide caches each budget as its own transformation.
     */
    override fun equals(other: Any?) = other is LargeBitmapResizer && other.maxSizeInBytes == maxSizeInBytes

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(8).putLong(maxSizeInBytes).array())
    }

    override fun hashCode() = 31 * 86416152 + maxSizeInBytes.hashCode()

    companion object {
        private const val ID = "BigBitmapTransformation"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
