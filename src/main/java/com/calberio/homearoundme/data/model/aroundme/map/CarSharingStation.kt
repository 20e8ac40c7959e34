/*
 * Represents a car sharing station as a map marker with an id, a position, an optional operator
 * brand and categories, built from a Point.CarSharingStation by toCarSharingStation.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.layouts.ProximityFilters.Type
import com.calberio.model.core.data.network.AppNetwork.Operator
import com.calberio.model.core.data.point.Point

/**
 * categories defaults to empty for direct construction only; toCarSharingStation always supplies
 * it.
 */
data class CarSharingStation(
    override val id: String,
    override val latLng: LatLng,
    override val brand: Operator?,
    override val categories: List<Category> = emptyList()
) : MapItem(), AroundMeItem.Branded, AroundMeItem.Categorized {
    override val iconRes get() = R.drawable.ic_mode_carsharingstation
    override val colorRes get() = R.color.mode_carsharingstation
    /**
     * The filter type is returned as a class object, inferred as Class<Type.CarSharingStation>.
     */
    override val type get() = Type.CarSharingStation::class.java
}

fun Point.CarSharingStation.toCarSharingStation(brand: Operator?, categories: List<Category>) = CarSharingStation(
    id = id,
    latLng = latLng,
    brand = brand,
    categories = categories
)
