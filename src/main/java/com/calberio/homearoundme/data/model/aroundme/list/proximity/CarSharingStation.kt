/*
 * Models a car-sharing station as a proximity list item, holding its location, brand, actions and
 * station details alongside the icon and color used to draw it. The detailInfo getter builds the
 * detail-screen view on each access. It uses the brand name as the title when a brand is present,
 * otherwise the station name, and takes its info blocks from the private infoBlock getter. List
 * diffing matches items by id alone and compares their content by data-class equality.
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
import com.calberio.model.core.data.type.ColorResource
import com.calberio.model.core.data.type.StringResource

/**
 * fetchedMoreInfo is a mutable constructor property, so it takes part in equals and a change to it
 * makes hasTheSameContentAs report new content.
 */
data class CarSharingStation(
    override val id: String,
    override val distance: Int,
    override val latLng: LatLng,
    override val brand: AppNetwork.Operator?,
    override val primaryAction: Action?,
    override val secondaryActions: List<Action>,
    override val infoAction: Action?,
    override val categories: List<ProximityFilters.Category>,
    override var fetchedMoreInfo: Boolean = false,

    val name: String,
    val address: String?,
    val fare: String?,
    val vehicleCount: Int,
) : ProximityItem(),
    AroundMeItem.Branded,
    ProximityItem.Actions {

    override val iconRes = R.drawable.ic_mode_carsharingstation
    override val colorRes = R.color.mode_carsharingstation
    /**
     * Recomputed on every read, so the result always reflects the current brand, address,
     * vehicleCount and fare.
     */
    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
            iconRes = iconRes,
            colorRes = colorRes,
            modeNameRes = StringResource(R.string.mode_car_sharing_station),
            imageUrl = brand?.logoUrl,
            title = brand?.name ?: name,
            address = address,
            distance = distance,
            description = null,
            infoBlocks = infoBlock
        )

    /**
     * Each vehicle carries its own primary, secondary and info actions through
     * ProximityItem.Actions, separate from the station's actions.
     */
    data class Vehicle(
        val id: String,
        val name: String,
        val category: String,
        val brand: String,
        val model: String,
        val seats: Int,
        val info: String?,
        override val primaryAction: Action?,
        override val secondaryActions: List<Action>,
        override val infoAction: Action?,
    ) : ProximityItem.Actions

    /**
     * Identity uses only id, so a station whose vehicle count changed is still the same row.
     * Content equality covers every constructor property but not iconRes or colorRes, which are
     * declared in the class body.
     */
    override fun isTheSameAs(newItem: ListItem) = newItem is CarSharingStation && id == newItem.id
    override fun hasTheSameContentAs(newItem: ListItem) = newItem is CarSharingStation && this == newItem

    /**
     * Builds a new list each time it is read: an optional vehicle-count block, then an optional
     * fare block.
     */
    private val infoBlock: List<DetailViewInfo.InfoBlock>
        get() = ArrayList<DetailViewInfo.InfoBlock>().apply {
            // A vehicleCount of -1 hides the block. A value of 0 shows red, and any other value,
            // such as 3, shows green with the plural text for that count.
            if (vehicleCount != -1) {
                add(
                    DetailViewInfo.InfoBlock.Default(
                        StringResource(R.string.proximity_detail_carsharingstation_title_free_vehicles),
                        StringResource(R.plurals.vehicles_count, vehicleCount),
                        ColorResource(if (vehicleCount == 0) R.color.real_time_red else R.color.real_time_green)
                    )
                )
            }
            // The price block is added only when fare is non-null, and the fare text is shown as
            // it is.
            fare?.let { add(DetailViewInfo.InfoBlock.Default(StringResource(R.string.priceinfo), StringResource(fare))) }
        }
}
