package com.`is`.android.tools

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Pictures decoded at the size they are shown at. */
object ImageTools {

    /**
     * Decodes the picture [data], down-sampled by a power of two while it stays at least
     * [reqWidth] x [reqHeight].
     */
    @JvmStatic
    fun decodeSampledBitmapFromResource(data: ByteArray, reqWidth: Int, reqHeight: Int): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(data, 0, data.size, bounds)
        var sampleSize = 1
        while (bounds.outWidth / (sampleSize * 2) >= reqWidth && bounds.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return BitmapFactory.decodeByteArray(data, 0, data.size, options)
    }
}
