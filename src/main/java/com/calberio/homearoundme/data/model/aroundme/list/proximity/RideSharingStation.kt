/*
 * Models a ridesharing station as a proximity list entry. It has no operator brand, so its detail
 * sheet always uses the station's name as title and nameWithCity as the address line, with no
 * image and no info blocks. toRideSharingStation copies a Place.RideSharingStation and adds the
 * distance and categories from the caller. It unpacks the action triple, turning a null secondary
 * list into an empty one, and leaves fetchedMoreInfo false.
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
 * Unlike the parks and stations that carry an operator, this type is not AroundMeItem.Branded, so
 * there is no brand name or logo to prefer.
 */
data class RideSharingStation(
    override val id: String,
    override val distance: Int,
    override val latLng: LatLng,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val infoAction: Action?,
    override val categories: List<ProximityFilters.Category>,
    override var fetchedMoreInfo: Boolean = false,
    val name: String,
    val nameWithCity: String,
) : ProximityItem(), ProximityItem.Actions {

    override val iconRes: Int get() = R.drawable.ic_mode_ridesharing_station

    override val colorRes: Int get() = R.color.mode_ridesharingstation

    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.RideSharingStation::class.java

    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
            iconRes = iconRes,
            colorRes = colorRes,
            modeNameRes = StringResource(R.string.mode_ridesharing_station),
            imageUrl = null,
            title = name,
            address = nameWithCity,
            distance = distance,
            description = null,
            infoBlocks = emptyList()
        )

    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is RideSharingStation && id == newItem.id

    /**
     * Equality covers both names as well as distance, actions, categories and fetchedMoreInfo, so
     * a new distance gives a new content state with the same identity.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem is RideSharingStation && this == newItem
}

fun Place.RideSharingStation.toRideSharingStation(
    distance: Int,
    actions: Triple<Action?, List<Action>?, Action?>,
    categories: List<ProximityFilters.Category>,
) = RideSharingStation(
    id = id,
    distance = distance,
    latLng = latLng,
    primaryAction = actions.first,
    secondaryActions = actions.second ?: emptyList(),
    infoAction = actions.third,
    categories = categories,
    name = name,
    nameWithCity = nameWithCity,
)
