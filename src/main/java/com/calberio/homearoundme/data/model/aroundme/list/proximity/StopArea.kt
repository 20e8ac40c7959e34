/*
 * Models a transit stop area as a proximity list entry whose icon, colour and mode name all come
 * from its transport mode. filteredLines trims the lines for the list row: seven lines give five
 * Line rows plus one MoreLine, while exactly five give just the five. The detail sheet has no
 * image and no info block; its title is the stop name and its address line is the city name.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getDrawable
import com.calberio.core.data.transport.getModeName
import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.type.StringResource

/**
 * A stop area near the user with the lines that serve it.
 */
data class StopArea(
    override val id: String,
    override val distance: Int,
    override val latLng: LatLng,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val infoAction: Action?,
    override val categories: List<ProximityFilters.Category>,
    override var fetchedMoreInfo: Boolean = false,
    val name: String,
    val cityName: String?,
    val mode: Modes,
    val lines: List<Transport.Line>
) : ProximityItem(), ProximityItem.Actions {

    /**
     * Falls back to the bus icon when the mode has no drawable.
     */
    override val iconRes: Int get() = mode.getDrawable() ?: R.drawable.ic_mode_bus

    /**
     * Here the fallback colour is handed to getColorRes as an argument instead of being applied
     * with ?:.
     */
    override val colorRes: Int get() = mode.getColorRes(R.color.black)

    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.StopArea::class.java

    /**
     * Positional arguments; the mode name falls back to mode_bus just as the icon falls back to
     * the bus drawable.
     */
    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
            iconRes,
            colorRes,
            mode.getModeName()?.let { StringResource(it) } ?: StringResource(R.string.mode_bus),
            null,
            name,
            cityName,
            distance,
            null,
            emptyList()
        )

    /** At most five lines, then a "more" marker when the stop has further lines. */
    val filteredLines: List<Transport>
        get() = lines.take(5) + if (lines.size > 5) listOf(Transport.MoreLine()) else emptyList()

    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is StopArea && id == newItem.id

    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem is StopArea && this == newItem
}
