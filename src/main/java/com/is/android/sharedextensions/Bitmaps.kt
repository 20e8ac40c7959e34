package com.`is`.android.sharedextensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** The drawable drawn on a bitmap of the given size (its own size by default). */
fun Drawable.toBitmap(width: Int = intrinsicWidth, height: Int = intrinsicHeight): Bitmap {
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val oldBounds = copyBounds()
    setBounds(0, 0, bitmap.width, bitmap.height)
    draw(Canvas(bitmap))
    bounds = oldBounds
    return bitmap
}

/** This bitmap scaled to the given size, filtered. */
fun Bitmap.createScaledBitmap(width: Int, height: Int): Bitmap =
    Bitmap.createScaledBitmap(this, width, height, true)

/** The drawable [resId] drawn on a bitmap of its own size, or null when there is no such drawable. */
fun Context.bitmapFromVectorDrawable(@DrawableRes resId: Int): Bitmap? =
    ContextCompat.getDrawable(this, resId)?.toBitmap()
