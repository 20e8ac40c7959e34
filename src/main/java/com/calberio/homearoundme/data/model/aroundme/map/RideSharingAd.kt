/*
 * Map marker model for a ride-sharing ad whose color and icon come from the RIDESHARING transport
 * mode rather than from fixed resources in this module.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getDrawable
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.transport.Modes

/**
 * It has the same constructor shape as PointOfSale; only the sources of the icon, color and type
 * differ.
 */
data class RideSharingAd(
    override val id: String,
    override val latLng: LatLng,
    override val categories: List<ProximityFilters.Category> = emptyList()
) : MapItem(), AroundMeItem.Categorized {

    @get:ColorRes
    override val colorRes: Int
        get() = Modes.RIDESHARING.getColorRes(R.color.black)

    /**
     * Because of the non-null assertion, each read throws NullPointerException if RIDESHARING
     * yields no drawable.
     */
    override val iconRes: Int
        get() = Modes.RIDESHARING.getDrawable()!!

    override val type: Class<out ProximityFilters.Type>
        get() = ProximityFilters.Type.RideSharingAd::class.java
}
