/*
 * Models a nearby car park as a proximity list entry and builds its detail sheet. toPark copies
 * the fields of a Place.Park and adds the distance, brand and categories supplied by the caller.
 * It also takes fetchedMoreInfo from the caller, unlike the mappers that leave the default.
 * detailInfo titles the sheet with the operator's name when a brand is set and with the park's own
 * name otherwise, and shows the address and description as given.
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

data class Park(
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
    val address: String?,
    val description: String?,
    val priceInfo: String?,
    val capacity: Int,
    val isAvailable: Boolean,
    val availableParks: Int,
) : ProximityItem(), ProximityItem.Actions, AroundMeItem.Branded {

    override val iconRes: Int get() = R.drawable.ic_mode_park

    override val colorRes: Int get() = R.color.mode_park

    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.Park::class.java

    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
            iconRes = iconRes,
            colorRes = colorRes,
            modeNameRes = StringResource(R.string.mode_park),
            imageUrl = brand?.logoUrl,
            title = brand?.name ?: name,
            address = address,
            distance = distance,
            description = description,
            infoBlocks = listOfNotNull(
                availableParks.takeIf { isAvailable && it != Place.NO_CAPACITY }?.let {
                    // Present only when isAvailable is true and availableParks is not
                    // Place.NO_CAPACITY, so an unavailable park shows no count even if one was
                    // sent. 0 places is red and any other count is green. The price block follows
                    // whenever priceInfo is non-null, giving at most two blocks in that order.
                    DetailViewInfo.InfoBlock.Default(
                        StringResource(R.string.around_me_available_places),
                        StringResource(R.plurals.places_count, it),
                        ColorResource(if (it == 0) R.color.real_time_red else R.color.real_time_green)
                    )
                },
                priceInfo?.let { DetailViewInfo.InfoBlock.Default(StringResource(R.string.priceinfo), StringResource(it)) }
            )
        )

    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is Park && id == newItem.id

    /**
     * Compares every constructor value through the data class equals, including the mutable
     * fetchedMoreInfo, so a park whose extra info has since been fetched differs in content but
     * not in identity.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem is Park && this == newItem
}

fun Place.Park.toPark(
    distance: Int,
    brand: AppNetwork.Operator?,
    actions: Triple<Action?, List<Action>?, Action?>,
    categories: List<ProximityFilters.Category>,
    fetchedMoreInfo: Boolean,
) = Park(
    id = id,
    distance = distance,
    latLng = latLng,
    brand = brand,
    primaryAction = actions.first,
    secondaryActions = actions.second ?: emptyList(),
    infoAction = actions.third,
    categories = categories,
    fetchedMoreInfo = fetchedMoreInfo,
    name = name,
    address = address,
    description = description,
    priceInfo = priceInfo,
    capacity = capacity,
    isAvailable = isAvailable,
    availableParks = availableParks,
)
