/*
 * Map marker model for a ride-sharing park that pairs an optional operator brand with an icon and
 * color taken from the RSP transport mode.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getDrawable
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.transport.Modes

/**
 * It mirrors the constructor of ParkAndRide, but its icon and color come from the RSP mode instead
 * of from fixed resources.
 */
data class RideSharingPark(
    override val id: String,
    override val latLng: LatLng,
    override val brand: AppNetwork.Operator?,
    override val categories: List<ProximityFilters.Category> = emptyList()
) : MapItem(), AroundMeItem.Branded, AroundMeItem.Categorized {

    @get:ColorRes
    override val colorRes: Int
        get() = Modes.RSP.getColorRes(R.color.black)

    /**
     * Because of the non-null assertion, each read throws NullPointerException if RSP yields no
     * drawable.
     */
    override val iconRes: Int
        get() = Modes.RSP.getDrawable()!!

    override val type: Class<out ProximityFilters.Type>
        get() = ProximityFilters.Type.RideSharingPark::class.java
}
