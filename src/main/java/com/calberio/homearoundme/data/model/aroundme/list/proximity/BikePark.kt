/*
 * Turns a bike park place into an around-me list row and builds the detail card for that row.
 * toBikePark copies the place's fields, unpacks the actions triple and takes the operator and
 * categories from the caller. The row then derives its icon, colour, filter type and card from
 * those fields. The two comparisons let the list tell a row that only changed from a different
 * row.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import android.content.res.Resources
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
 * fetchedMoreInfo is the only var and, like every constructor field, it takes part in data-class
 * equality.
 */
data class BikePark(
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
    val capacity: Int,
) : ProximityItem(), ProximityItem.Actions, AroundMeItem.Branded {

    override val iconRes: Int get() = R.drawable.ic_mode_bike_park

    override val colorRes: Int get() = R.color.mode_bike_park

    /**
     * The type is non-null, so a filter of the bike park type can match this row and hide it.
     */
    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.BikePark::class.java

    /**
     * The logo and the title both come from the operator; with brand null there is no image and
     * the title falls back to the place name.
     */
    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
            iconRes = iconRes,
            colorRes = colorRes,
            modeNameRes = StringResource(R.string.mode_bike_park),
            imageUrl = brand?.logoUrl,
            title = brand?.name ?: name,
            address = null,
            distance = distance,
            description = null,
            infoBlocks = listOfNotNull(
                capacity.takeIf { it != Place.NO_CAPACITY }?.let {
                    // This block appears only when capacity differs from Place.NO_CAPACITY. A
                    // capacity of 0 reads red, and 12 reads green with the places plural for 12.
                    DetailViewInfo.InfoBlock.Default(
                        StringResource(R.string.around_me_capacity),
                        StringResource(R.plurals.places_count, it),
                        ColorResource(if (it == 0) R.color.real_time_red else R.color.real_time_green)
                    )
                }
            )
        )

    /**
     * Two rows with the same id are the same row even if their counts or actions differ.
     */
    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is BikePark && id == newItem.id

    /**
     * Data-class equality compares every constructor field, including brand, the actions and
     * fetchedMoreInfo.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem is BikePark && this == newItem
}

/**
 * A null secondary-actions list becomes an empty list, and fetchedMoreInfo keeps its false
 * default.
 */
fun Place.BikePark.toBikePark(
    @Suppress("UNUSED_PARAMETER") resources: Resources,
    distance: Int,
    brand: AppNetwork.Operator?,
    actions: Triple<Action?, List<Action>?, Action?>,
    categories: List<ProximityFilters.Category>,
) = BikePark(
    id = id,
    distance = distance,
    latLng = latLng,
    brand = brand,
    primaryAction = actions.first,
    secondaryActions = actions.second ?: emptyList(),
    infoAction = actions.third,
    categories = categories,
    name = name,
    capacity = capacity,
)
