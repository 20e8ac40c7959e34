package com.`is`.android.components.overlay

import android.content.Context
import com.calberio.maps.model.BitmapDescriptorFactory
import com.calberio.maps.model.MarkerOptions
import com.`is`.android.R
import com.`is`.android.domain.network.location.stop.StopPoint

/** Stop points on a map; the one at [indexMarkerSelected] (none when negative) is the one picked. */
class StopPointOverlay(context: Context) : PlaceOverlay<StopPoint>(context) {

    var indexMarkerSelected: Int = -1

    fun addItem(stopPoint: StopPoint) {
        add(stopPoint, MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_around_me_pin)))
    }
}
