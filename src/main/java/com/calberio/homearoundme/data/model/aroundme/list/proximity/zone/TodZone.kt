/*
 * Models an on-demand transport zone as an around-me list item with map colours, actions, shapes
 * and distance, and turns it into detail-view data. List diffing uses the two comparison methods,
 * and the detail view reads detailInfo, which takes its booking-lead row from getInfoBlock.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity.zone

import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.type.StringResource

data class TodZone(
    override val id: String,
    val name: String,
    val description: String?,
    val durationBeforeBooking: CharSequence?,
    override val strokeColor: Int,
    override val fillColor: Int,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val infoAction: Action?,
    override val categories: List<ProximityFilters.Category>,
    override val brand: AppNetwork.Operator?,
    override val shapes: List<ZoneShape>,
    override val colorRes: Int = R.color.mode_tod,
    override val iconRes: Int = R.drawable.ic_mode_tod,
    override val distance: Int,
    override val latLng: LatLng,
    override var fetchedMoreInfo: Boolean,
) : ZoneItem(), AroundMeItem.Branded, ProximityItem.Actions {

    /**
     * A getter, so a new DetailViewInfo is built on every read rather than stored, and it reflects
     * the current field values.
     */
    override val detailInfo: DetailViewInfo get() = DetailViewInfo(
        iconRes,
        colorRes,
        StringResource(R.string.mode_tod),
        null,
        name,
        null,
        0,
        description,
        getInfoBlock()
    )

    private fun getInfoBlock(): List<DetailViewInfo.InfoBlock.Default> {
        val infoBlock = mutableListOf<DetailViewInfo.InfoBlock.Default>()
        // When durationBeforeBooking is null the block is an empty list; otherwise it holds
        // exactly one row, with the CharSequence flattened to a String.
        durationBeforeBooking?.let { duration ->
            infoBlock += DetailViewInfo.InfoBlock.Default(
                title = StringResource(R.string.proximity_tod_booking_prior),
                value = StringResource(duration.toString())
            )
        }
        return infoBlock
    }

    /**
     * Identity depends only on the type and id, so an update to a zone with the same id counts as
     * the same list entry.
     */
    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is TodZone && id == newItem.id

    /**
     * Data-class equality compares every constructor property, including the var fetchedMoreInfo,
     * so flipping that flag alone marks the content as changed.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem is TodZone && this == newItem
}
