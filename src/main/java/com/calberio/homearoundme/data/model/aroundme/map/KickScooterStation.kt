/*
 * Describes a kick scooter station on the map, with an optional operator. Unlike the mode-based
 * items, its icon and color are fixed kick scooter resources.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork

data class KickScooterStation(
    override val id: String,
    override val latLng: LatLng,
    override val brand: AppNetwork.Operator?,
    override val categories: List<ProximityFilters.Category> = emptyList()
) : MapItem(), AroundMeItem.Branded, AroundMeItem.Categorized {
    /**
     * Marks this item as the kick scooter station kind of proximity filter and selects its cluster
     * levels.
     */
    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.KickScooterStation::class.java

    @get:DrawableRes
    override val iconRes: Int get() = R.drawable.ic_mode_kickscooter

    @get:ColorRes
    override val colorRes: Int get() = R.color.mode_kickscooter
}
