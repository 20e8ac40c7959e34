/*
 * Maps a bike sharing station place to an around-me row and builds its detail card showing live
 * bikes and stands. The mapper copies the counts, reduces the station status to the isOffline flag
 * and splits the actions triple. The row then derives its icon, colour, filter type and two
 * availability blocks from those fields. The comparisons let the list keep a row by id and redraw
 * it when any field changes.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.AroundMeItem
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource

/**
 * capacity, eBikes and mechanicalBikes are not shown on the card, but they still count in
 * equality. A change in any of them alone makes hasTheSameContentAs false.
 */
data class BikeSharingStation(
    override val id: String,
    override val distance: Int,
    override val latLng: LatLng,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val infoAction: Action?,
    override val categories: List<ProximityFilters.Category>,
    override var fetchedMoreInfo: Boolean = false,
    override val brand: AppNetwork.Operator?,
    val name: String,
    val bikes: Int,
    val stands: Int,
    val capacity: Int,
    val eBikes: Int,
    val mechanicalBikes: Int,
    val isOffline: Boolean,
) : ProximityItem(), ProximityItem.Actions, AroundMeItem.Branded {

    override val iconRes: Int get() = R.drawable.ic_mode_bike

    override val colorRes: Int get() = R.color.mode_bike

    /**
     * The type is non-null, so a filter of the bike sharing station type can match and hide this
     * row.
     */
    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.BikeSharingStation::class.java

    /**
     * There are always two blocks, and being offline turns both red whatever the counts. With 3
     * bikes and 0 stands, an online station shows green bikes and red stands, while an offline one
     * shows both red.
     */
    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
            iconRes = iconRes,
            colorRes = colorRes,
            modeNameRes = StringResource(R.string.mode_bike),
            imageUrl = brand?.logoUrl,
            title = brand?.name ?: name,
            address = null,
            distance = distance,
            description = null,
            infoBlocks = listOf(
                DetailViewInfo.InfoBlock.Default(
                    StringResource(R.string.around_me_available_bikes),
                    StringResource(R.plurals.bikes_count, bikes),
                    ColorResource(if (bikes == 0 || isOffline) R.color.real_time_red else R.color.real_time_green)
                ),
                DetailViewInfo.InfoBlock.Default(
                    StringResource(R.string.around_me_available_stands),
                    StringResource(R.plurals.places_count, stands),
                    ColorResource(if (stands == 0 || isOffline) R.color.real_time_red else R.color.real_time_green)
                )
            )
        )

    /**
     * Same row when the ids match, so new counts for a station update its row in place.
     */
    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is BikeSharingStation && id == newItem.id

    /**
     * Data-class equality compares every field, including isOffline and fetchedMoreInfo.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem is BikeSharingStation && this == newItem
}

/**
 * isOffline is the only derived field. It is true only when status equals STATUS_OFFLINE, so every
 * other status shows the station as online. A null secondary-actions list becomes empty.
 */
fun Place.BikeSharingStation.toBikeSharingStation(
    distance: Int,
    brand: AppNetwork.Operator?,
    actions: Triple<Action?, List<Action>?, Action?>,
    categories: List<ProximityFilters.Category>,
) = BikeSharingStation(
    id = id,
    distance = distance,
    latLng = latLng,
    brand = brand,
    primaryAction = actions.first,
    secondaryActions = actions.second ?: emptyList(),
    infoAction = actions.third,
    categories = categories,
    name = name,
    bikes = bikes,
    stands = stands,
    capacity = capacity,
    eBikes = eBikes,
    mechanicalBikes = mechanicalBikes,
    isOffline = status == Place.BikeSharingStation.STATUS_OFFLINE,
)
