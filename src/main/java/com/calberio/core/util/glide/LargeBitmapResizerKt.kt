@file:JvmName("LargeBitmapResizerKt")

package com.calberio.core.util.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder

/**
 * An extension to easily set the maximum size in [RequestBuilder<Drawable>] style calls.
 * See [LargeBitmapResizer] for implementation.
 *
 * @param maxSizeInBytes the maximum size of the image that would be outputted
 */
fun RequestBuilder<Drawable>.withMaxSize(maxSizeInBytes: Long) = transform(
    Bitmap::class.java,
    LargeBitmapResizer(maxSizeInBytes),
)
