/*
 * Converts the app's bitmap descriptor to Google's. A non-null bitmap takes precedence; otherwise
 * the resource id is used. When both are null, check throws an IllegalStateException with the
 * given message.
 */
package com.calberio.maps.google.model

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object GoogleBitmapDescriptorFactory {

    fun toGoogle(bitmapDescriptor: com.calberio.maps.model.BitmapDescriptor): BitmapDescriptor =
        if (bitmapDescriptor.bitmap != null) {
            BitmapDescriptorFactory.fromBitmap(bitmapDescriptor.bitmap)
        } else {
            check(bitmapDescriptor.vectorResId != null) { "bitmapDescriptor value could not be resolved" }
            BitmapDescriptorFactory.fromResource(bitmapDescriptor.vectorResId!!)
        }
}
