/*
 * Models a ride-sharing station as a map marker. Its icon, color and filter type are fixed. An
 * extension converts the shared Point.RideSharingStation into this model.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.layouts.ProximityFilters.Type
import com.calberio.model.core.data.point.Point

data class RideSharingStation(
    override val id: String,
    override val latLng: LatLng,
    override val categories: List<Category> = emptyList()
) : MapItem(), AroundMeItem.Categorized {
    override val iconRes get() = R.drawable.ic_mode_ridesharing_station
    override val colorRes get() = R.color.mode_ridesharingstation
    /**
     * Returns the Class of the Type subtype, not an instance, so filters can match items by type.
     */
    override val type get() = Type.RideSharingStation::class.java
}

/**
 * Copies id and latLng from the point. The caller passes in the categories.
 */
fun Point.RideSharingStation.toRideSharingStation(categories: List<Category>): RideSharingStation {
    return RideSharingStation(
        id = id,
        latLng = latLng,
        categories = categories
    )
}
