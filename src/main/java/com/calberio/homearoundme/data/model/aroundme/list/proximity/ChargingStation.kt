/*
 * Maps a charging station place to an around-me row and builds its detail card. The mapper counts
 * the free charge points from the place's evses, keeps the evses themselves, and takes
 * fetchedMoreInfo from the caller. The card shows free over total charge points, and the two
 * comparisons drive the list's diffing by id and by full content.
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
 * A charging station; nbStations counts its charge points that are free now.
 */
data class ChargingStation(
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
    val nbStations: Int,
    val evses: List<Place.ChargingStation.Evse>
) : ProximityItem(), ProximityItem.Actions, AroundMeItem.Branded {

    override val iconRes: Int get() = R.drawable.ic_mode_charging_station

    override val colorRes: Int get() = R.color.mode_charging_station

    /**
     * The type is non-null, so a filter of the charging station type can match and hide this row.
     */
    override val type: Class<out ProximityFilters.Type> get() = ProximityFilters.Type.ChargingStation::class.java

    /**
     * The block text is built here as free over total rather than from a plural resource. With 2
     * of 5 evses free it reads "2 / 5" in green; with none free, or no evses at all ("0 / 0"), it
     * reads red. The title falls back to the place name when no operator is known.
     */
    override val detailInfo: DetailViewInfo
        get() = DetailViewInfo(
            iconRes = iconRes,
            colorRes = colorRes,
            modeNameRes = StringResource(R.string.mode_charging_station),
            imageUrl = brand?.logoUrl,
            title = brand?.name ?: name,
            address = null,
            distance = distance,
            description = null,
            infoBlocks = listOf(
                DetailViewInfo.InfoBlock.Default(
                    StringResource(R.string.around_me_available_charge_points),
                    StringResource("$nbStations / ${evses.size}"),
                    ColorResource(if (nbStations == 0) R.color.real_time_red else R.color.real_time_green)
                )
            )
        )

    /**
     * Identity is by id, so a station whose free count changes stays the same row.
     */
    override fun isTheSameAs(newItem: ListItem): Boolean = newItem is ChargingStation && id == newItem.id

    /**
     * Equality covers evses, nbStations and fetchedMoreInfo, so any change to them redraws the
     * row.
     */
    override fun hasTheSameContentAs(newItem: ListItem): Boolean = newItem is ChargingStation && this == newItem
}

/**
 * This is the one mapper here that takes fetchedMoreInfo from the caller. nbStations counts only
 * evses with status AVAILABLE and is computed once, so copying the row with new evses alone leaves
 * nbStations unchanged.
 */
fun Place.ChargingStation.toChargingStation(
    distance: Int,
    brand: AppNetwork.Operator?,
    actions: Triple<Action?, List<Action>?, Action?>,
    categories: List<ProximityFilters.Category>,
    fetchedMoreInfo: Boolean,
) = ChargingStation(
    id = id,
    distance = distance,
    latLng = latLng,
    primaryAction = actions.first,
    secondaryActions = actions.second ?: emptyList(),
    infoAction = actions.third,
    categories = categories,
    fetchedMoreInfo = fetchedMoreInfo,
    brand = brand,
    name = name,
    nbStations = evses.count { it.status == Place.ChargingStation.Evse.Status.AVAILABLE },
    evses = evses
)
