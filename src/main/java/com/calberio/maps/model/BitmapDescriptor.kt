package com.calberio.maps.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/** A marker's image: a bitmap, or else a drawable resource. */
class BitmapDescriptor(val bitmap: Bitmap? = null, @DrawableRes val vectorResId: Int? = null)
