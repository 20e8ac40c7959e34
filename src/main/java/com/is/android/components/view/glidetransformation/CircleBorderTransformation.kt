package com.`is`.android.components.view.glidetransformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops a picture to a circle and rings it with a [borderWidth]-pixel border of [borderColor]. */
class CircleBorderTransformation(private val borderColor: Int, private val borderWidth: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val result = circle.copy(Bitmap.Config.ARGB_8888, true)
        val radius = result.width.coerceAtMost(result.height) / 2f
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = borderColor
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
        }
        Canvas(result).drawCircle(result.width / 2f, result.height / 2f, radius - borderWidth / 2f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID-$borderColor-$borderWidth".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is CircleBorderTransformation && other.borderColor == borderColor && other.borderWidth == borderWidth

    override fun hashCode(): Int = (ID.hashCode() * 31 + borderColor) * 31 + borderWidth

    private companion object {
        const val ID = "com.is.android.components.view.glidetransformation.CircleBorderTransformation"
    }
}
