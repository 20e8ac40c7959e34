/*
 * Represents a bike sharing station as a map marker carrying an id, a position, an optional
 * operator brand and categories; toBikeSharingStation copies them from a Point.BikeSharingStation.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.layouts.ProximityFilters.Type
import com.calberio.model.core.data.network.AppNetwork.Operator
import com.calberio.model.core.data.point.Point

data class BikeSharingStation(
    override val id: String,
    override val latLng: LatLng,
    override val brand: Operator?,
    override val categories: List<Category> = emptyList()
) : MapItem(), AroundMeItem.Branded, AroundMeItem.Categorized {
    /**
     * This kind uses the general bike icon and colour rather than resources specific to sharing
     * stations.
     */
    override val iconRes get() = R.drawable.ic_mode_bike
    override val colorRes get() = R.color.mode_bike
    override val type get() = Type.BikeSharingStation::class.java
}

/**
 * The brand and categories come from the caller, so the same point can map to different brands.
 */
fun Point.BikeSharingStation.toBikeSharingStation(brand: Operator?, categories: List<Category>) = BikeSharingStation(
    id = id,
    latLng = latLng,
    brand = brand,
    categories = categories
)
