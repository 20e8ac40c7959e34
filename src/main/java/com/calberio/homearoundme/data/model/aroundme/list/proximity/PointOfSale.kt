/*
 * Models a nearby point of sale as a list item with a fixed icon, colour and title, so only name,
 * distance and info vary in its detail view. Identity across list updates rests on id, and content
 * comparison on full data-class equality, which includes distance and fetchedMoreInfo.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.type.StringResource

data class PointOfSale(
    override val id: String,
    override val distance: Int,
    override val latLng: LatLng,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val infoAction: Action?,
    override val categories: List<ProximityFilters.Category>,
    override var fetchedMoreInfo: Boolean = false,
    val name: String,
    val info: String?,
) : ProximityItem(), ProximityItem.Actions {

    override val iconRes: Int
        get() = R.drawable.ic_point_of_sale_black_24dp
    override val colorRes: Int
        get() = R.color.poi_point_of_sale

    /**
     * Passes null in the address slot and puts info where a point of interest puts its
     * description, so a point of sale never shows an address line.
     */
    override val detailInfo: DetailViewInfo get() =
        DetailViewInfo(
            iconRes,
            colorRes,
            StringResource(R.string.pos),
            null,
            name,
            null,
            distance,
            info,
            emptyList()
        )

    override fun isTheSameAs(newItem: ListItem): Boolean =
        newItem is PointOfSale && id == newItem.id

    override fun hasTheSameContentAs(newItem: ListItem): Boolean =
        newItem is PointOfSale && this == newItem
}
