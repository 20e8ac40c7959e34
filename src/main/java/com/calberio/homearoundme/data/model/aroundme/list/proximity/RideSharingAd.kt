/*
 * Models a ridesharing ad as a proximity list entry and fills the detail sheet from it.
 * toRideSharingAd needs Resources because it formats the from and to texts once, at mapping time,
 * with around_me_address_city. Those strings are then stored as plain text and are not reformatted
 * later. The detail sheet has no brand and no info blocks; it uses the ad's own name and image.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import android.content.res.Resources
import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.type.StringResource

/**
 * A ridesharing ad starting near the user: from and to, its departure and durations in minutes.
 */
data class RideSharingAd(
    override val id: String,
    override val distance: Int,
    override val latLng: LatLng,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val infoAction: Action?,
    override val categories: List<ProximityFilters.Category>,
    override var fetchedMoreInfo: Boolean = false,
    val name: String,
    val imageUrl: String?,
    val from: String,
    val to: String,
    val departureTime: String?,
    val duration: Int,
    val walkDuration: Int
) : ProximityItem(), ProximityItem.Actions {

    override val iconRes: Int get() = R.drawable.ic_mode_ridesharing

    override val colorRes: Int get() = R.color.mode_ridesharing

    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.RideSharingAd::class.java

    /**
     * The arguments are positional, so from fills the sixth parameter and to the eighth; the named
     * calls in the other items pass address and description in those places.
     */
    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
            iconRes,
            colorRes,
            StringResource(R.string.mode_ride_sharing),
            imageUrl,
            name,
            from,
            distance,
            to,
            emptyList()
        )

    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is RideSharingAd && id == newItem.id

    /**
     * Content equality covers every constructor value, so a new departure time or duration makes
     * the row differ while isTheSameAs still matches it by id.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem is RideSharingAd && this == newItem
}

/**
 * The from and to texts read "address, city" (e.g. "1 Main St, Lyon").
 */
fun Place.RideSharingAd.toRideSharingAd(
    resources: Resources,
    distance: Int,
    actions: Triple<Action?, List<Action>?, Action?>,
    categories: List<ProximityFilters.Category>,
) = RideSharingAd(
    id = id,
    distance = distance,
    latLng = latLng,
    primaryAction = actions.first,
    secondaryActions = actions.second ?: emptyList(),
    infoAction = actions.third,
    categories = categories,
    name = name,
    imageUrl = imageUrl,
    from = resources.getString(R.string.around_me_address_city, addressFrom, cityFrom),
    to = resources.getString(R.string.around_me_address_city, addressTo, cityTo),
    departureTime = departureTime,
    duration = duration,
    walkDuration = walkDuration
)
