/*
 * Models a park as a map point with an id, position, optional operator brand and categories, and
 * fixed park icon, colour and filter type.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem.Branded
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem.Categorized
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.layouts.ProximityFilters.Category
import com.calberio.model.core.data.layouts.ProximityFilters.Type
import com.calberio.model.core.data.network.AppNetwork.Operator

/**
 * Generated equality and copy cover only the four constructor values; categories default to empty,
 * so an uncategorized park needs only id, position and brand.
 */
data class Park(
    override val id: String,
    override val latLng: LatLng,
    override val brand: Operator?,
    override val categories: List<Category> = emptyList()
) : MapItem(), Branded, Categorized {

    /**
     * Every park gets this same drawable, whatever its brand or categories.
     */
    @get:DrawableRes
    override val iconRes: Int
        get() = R.drawable.ic_mode_park

    @get:ColorRes
    override val colorRes: Int
        get() = R.color.mode_park

    /**
     * Identifies the filter type by its Class object rather than by an instance.
     */
    override val type: Class<out ProximityFilters.Type>
        get() = Type.Park::class.java
}
