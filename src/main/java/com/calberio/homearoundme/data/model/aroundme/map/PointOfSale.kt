/*
 * Map marker model for a point of sale that carries only an id, a position and categories, with a
 * constant icon, color and filter type.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters

/**
 * Equality and hashing cover only id, latLng and categories, because the getters below are not
 * constructor properties.
 */
data class PointOfSale(
    override val id: String,
    override val latLng: LatLng,
    override val categories: List<ProximityFilters.Category> = emptyList()
) : MapItem(), AroundMeItem.Categorized {

    @get:DrawableRes
    override val iconRes: Int
        get() = R.drawable.ic_point_of_sale_black_24dp

    @get:ColorRes
    override val colorRes: Int
        get() = R.color.poi_point_of_sale

    /**
     * Returns a Class object for the PointOfSale filter type rather than an instance of it.
     */
    override val type: Class<out ProximityFilters.Type>
        get() = ProximityFilters.Type.PointOfSale::class.java
}
