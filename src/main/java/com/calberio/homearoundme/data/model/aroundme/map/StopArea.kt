/*
 * Models a public-transport stop area as a map item whose icon and color follow its transport
 * mode. An extension builds it from the shared Point.StopArea and adds categories chosen by the
 * caller.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getDrawable
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.layouts.ProximityFilters.Type
import com.calberio.model.core.data.point.Point
import com.calberio.model.core.data.transport.Modes

data class StopArea(
    override val id: String,
    override val latLng: LatLng,
    override val mode: Modes,
    override val categories: List<Category> = emptyList()
) : MapItem(), MapItem.Modded, AroundMeItem.Categorized {
    /**
     * Falls back to the bus icon when the mode has no drawable, so every stop area still gets an
     * icon.
     */
    override val iconRes get() = mode.getDrawable() ?: R.drawable.ic_mode_bus
    override val colorRes get() = mode.getColorRes(R.color.black)
    override val type get() = Type.StopArea::class.java
}

/**
 * Copies id, latLng and mode from the point.
 */
fun Point.StopArea.toStopArea(categories: List<Category>): StopArea {
    return StopArea(
        id = id,
        latLng = latLng,
        mode = mode,
        categories = categories
    )
}
