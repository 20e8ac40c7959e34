package com.`is`.android.components.overlay

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.calberio.maps.model.BitmapDescriptorFactory
import com.calberio.maps.model.MarkerOptions
import com.`is`.android.R
import com.`is`.android.domain.network.location.parks.Park
import com.`is`.android.sharedextensions.parseColor
import com.`is`.android.sharedextensions.toPx

/** Car parks on a map, each as a dot of the colour that the server gives it. */
class ParksOverlay(context: Context) : PlaceOverlay<Park<*>>(context) {

    fun addItem(park: Park<*>, color: String?) {
        val dotColor = color.parseColor(ContextCompat.getColor(context, R.color.is_green))
        val size = 20.toPx()
        val dot = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Canvas(dot).drawCircle(size / 2f, size / 2f, size / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = dotColor
        })
        add(park, MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(dot)))
    }
}
