/*
 * Describes a roadwork area on the map, with a fixed roadblock color and roadwork icon whatever
 * its data.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters

data class ConstructionArea(
    override val id: String,
    override val latLng: LatLng
) : MapItem(), AroundMeItem.Categorized {

    /**
     * Always empty: no constructor parameter sets it, and the converter from backend points passes
     * no categories.
     */
    override val categories: List<ProximityFilters.Category> = emptyList()

    @get:ColorRes
    override val colorRes: Int get() = R.color.around_me_roadblock_color

    @get:DrawableRes
    override val iconRes: Int get() = R.drawable.ic_roadwork

    /**
     * Marks this item as the construction area kind of proximity filter.
     */
    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.ConstructionArea::class.java
}
