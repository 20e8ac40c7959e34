/*
 * Map marker model for a park-and-ride site that combines an optional operator brand and a
 * category list with a fixed icon, color and filter type.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork

/**
 * Only the four constructor values take part in equals, hashCode, toString and copy, so two
 * markers with the same id, position, brand and categories are equal.
 */
data class ParkAndRide(
    override val id: String,
    override val latLng: LatLng,
    override val brand: AppNetwork.Operator?,
    override val categories: List<ProximityFilters.Category> = emptyList()
) : MapItem(), AroundMeItem.Branded, AroundMeItem.Categorized {

    @get:DrawableRes
    override val iconRes: Int
        get() = R.drawable.ic_mode_parkandride

    @get:ColorRes
    override val colorRes: Int
        get() = R.color.mode_parkandride


    /**
     * Returns a Class object for the ParkAndRide filter type rather than an instance of it.
     */
    override val type: Class<out ProximityFilters.Type>
        get() = ProximityFilters.Type.ParkAndRide::class.java
}
