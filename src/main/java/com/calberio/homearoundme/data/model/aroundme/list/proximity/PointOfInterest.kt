/*
 * Models a nearby point of interest as a list item whose icon, colour and detail view are derived
 * from its category on each access rather than stored. Items are matched across list updates by id
 * alone, while content comparison uses data-class equality over every constructor property.
 */
package com.calberio.homearoundme.data.model.aroundme.list.proximity

import com.calberio.core.data.transport.getColorRes
import com.calberio.core.data.transport.getIconRes
import com.calberio.core.ui.DetailViewInfo
import com.calberio.homearoundme.R
import com.calberio.homearoundme.data.model.aroundme.list.ListItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.place.PointOfInterestCategory
import com.calberio.model.core.data.type.StringResource

data class PointOfInterest(
    override val id: String,
    override val distance: Int,
    override val latLng: LatLng,
    override var fetchedMoreInfo: Boolean = false,
    val name: String,
    val category: Category,
    val subCategory: Category,
    val description: String?,
    val city: String?,
    val address: String?,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val infoAction: Action?,
    override val categories: List<ProximityFilters.Category>
) : ProximityItem(), ProximityItem.Actions {

    override val iconRes: Int
        get() = PointOfInterestCategory.fromCategoryId(category.id).getIconRes()
    override val colorRes: Int
        get() = PointOfInterestCategory.fromCategoryId(category.id).getColorRes()

    override val detailInfo: DetailViewInfo get() {
        // Joins the two nullable parts with a space, so address "Via Roma 1" and city "Pisa" give
        // "Via Roma 1 Pisa", and two nulls give a single space.
        val address = (this.address ?: "") + ' ' + (city ?: "")

        return DetailViewInfo(
            iconRes,
            colorRes,
            category.label?.let { StringResource(it) } ?: StringResource(R.string.poi_places),
            null,
            name,
            address,
            distance,
            description,
            emptyList()
        )
    }

    override fun isTheSameAs(newItem: ListItem): Boolean =
        newItem is PointOfInterest && id == newItem.id

    override fun hasTheSameContentAs(newItem: ListItem): Boolean =
        newItem is PointOfInterest && this == newItem

    data class Category(val id: String, val label: String?)
}
