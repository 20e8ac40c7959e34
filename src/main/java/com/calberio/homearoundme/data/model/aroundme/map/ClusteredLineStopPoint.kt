/*
 * Describes a clustered line stop point on the map: it carries a transport mode and takes its icon
 * and color from that mode, falling back to fixed resources.
 */
package com.calberio.homearoundme.data.model.aroundme.map

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getDrawable
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.transport.Modes

data class ClusteredLineStopPoint(
    override val id: String,
    override val latLng: LatLng,
    override val mode: Modes,
    override val categories: List<ProximityFilters.Category> = emptyList()
) : MapItem(), MapItem.Modded, AroundMeItem.Categorized {

    /**
     * Uses the mode's own icon when there is one, otherwise the bus icon.
     */
    @get:DrawableRes
    override val iconRes: Int get() = mode.getDrawable() ?: R.drawable.ic_mode_bus

    /**
     * The mode picks its color, with black passed as the fallback.
     */
    @get:ColorRes
    override val colorRes: Int get() = mode.getColorRes(R.color.black)

    /**
     * Marks this item as the clustered line stop point kind of proximity filter.
     */
    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.ClusteredLineStopPoint::class.java
}
