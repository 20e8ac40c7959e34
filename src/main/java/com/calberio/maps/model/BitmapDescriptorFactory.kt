/*
 * Java-callable static factories that wrap either a bitmap or a drawable resource id in a
 * BitmapDescriptor.
 */
package com.calberio.maps.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

object BitmapDescriptorFactory {

    @JvmStatic
    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptor(bitmap)

    @JvmStatic
    fun fromResource(@DrawableRes vectorResId: Int): BitmapDescriptor = BitmapDescriptor(vectorResId = vectorResId)
}
