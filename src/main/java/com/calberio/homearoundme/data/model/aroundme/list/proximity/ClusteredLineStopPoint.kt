/*
 * Models a clustered transport stop in the proximity list, with line and stop-point pairs in data.
 * Icon, colour and detail info come from the mode, with bus-style fallbacks. List diffing matches
 * items by id, then compares full content.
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
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.transport.Modes
import com.calberio.model.core.data.type.StringResource

data class ClusteredLineStopPoint(
    override val id: String,
    override val distance: Int,
    override val latLng: LatLng,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val infoAction: Action?,
    override val categories: List<ProximityFilters.Category>,
    override var fetchedMoreInfo: Boolean = false,
    val mode: Modes,
    val name: String,
    val data: List<LineStopPointGroup>,
    val groupedLineDepartures: List<LineDepartureGroup> = emptyList()
) : ProximityItem(), ProximityItem.Actions {

    /**
     * Falls back to the bus icon when the mode yields no drawable.
     */
    override val iconRes: Int
        get() = mode.getDrawable() ?: R.drawable.ic_mode_bus

    override val colorRes: Int
        get() = mode.getColorRes(R.color.black)

    override val detailInfo: DetailViewInfo
        get() {
            // The title is the mode name, or the bus mode string when getModeName returns null.
            return DetailViewInfo(
                iconRes,
                colorRes,
                mode.getModeName()?.let { StringResource(it) } ?: StringResource(R.string.mode_bus),
                null,
                name,
                null,
                distance,
                null,
                emptyList()
            )
        }

    // At most five lines, followed by a "more" marker when the stop has further lines
    val filteredLines: List<Transport>
        get() = data.take(5)
            .map { it.line }
            .toMutableList<Transport>()
            .also { lines ->
                if (data.size > 5) lines.add(Transport.MoreLine())
            }
            .toList()

    /**
     * Items with equal ids match even if other fields differ.
     */
    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is ClusteredLineStopPoint && id == newItem.id

    /**
     * Generated equals covers every constructor property, so a change to fetchedMoreInfo alone
     * counts as new content.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem is ClusteredLineStopPoint && this == newItem

    /**
     * With seven groups, filteredLines shows the first five lines plus a MoreLine.
     */
    data class LineStopPointGroup(
        val line: Transport.Line,
        val stopPoint: Place.StopPoint
    )
}
