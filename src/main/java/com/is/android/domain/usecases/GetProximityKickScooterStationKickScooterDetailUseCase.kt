/*
 * Reads the station from the proximity cache, finds the dock by its id, and finds the operator by
 * the station's brand id among the current network's brands. It then builds an ItemDetailInfo with
 * three rows: battery, availability and lock state. The dock's actions are also split by type into
 * primary, secondary and tertiary.
 */
package com.`is`.android.domain.usecases

import android.content.res.Resources
import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.serveractionsviews.DetailInfoItem
import com.calberio.model.core.data.serveractionsviews.ItemDetailInfo
import com.calberio.model.core.data.type.StringResource
import com.calberio.repository.proximity.data.ProximityRepository
import com.`is`.android.R

/**
 * Builds the detail sheet for one kick scooter of a station already in the proximity cache, as the
 * bike station's use case does for a bike; nothing is fetched here.
 */
class GetProximityKickScooterStationKickScooterDetailUseCase(
    private val repository: ProximityRepository,
    private val networkManager: AppNetworkManager,
    private val resources: Resources
) {

    /**
     * A getter with no backing field, so each read follows the network the manager holds at that
     * moment.
     */
    private val brands: Map<String, AppNetwork.Operator> get() = networkManager.network.brands

    operator fun invoke(proximityItemId: String, itemId: String): ItemDetailInfo {
        val station = repository.getProximityPlaceItemFromCache(proximityItemId)?.place as? Place.KickScooterStation
        // Throws if the station is not cached, is not a kick scooter station or has no such dock.
        val dock = station!!.docks.find { it.id == itemId }!!
        // Throws when the station's brand id is not among the network's brands.
        val operator = brands[station.brandId]!!

        // The battery row reads e.g. "75%", or "0%" when the dock has no battery value. Any status
        // other than VEHICLE_AVAILABLE shows the generic error string, and a secured value of null
        // counts as unlocked.
        val info = listOf(
            DetailInfoItem(
                StringResource(R.string.free_floating_vehicle_autonomy),
                valueResource = StringResource("${dock.batteryValue ?: "0"}%")
            ),
            DetailInfoItem(
                StringResource(R.string.free_floating_vehicle_status),
                valueResource = StringResource(
                    resources.getString(
                        if (dock.status == Place.KickScooterStation.Dock.Status.VEHICLE_AVAILABLE) R.string.transport_vehiclestation_bike_available
                        else R.string.error_generic
                    )
                )
            ),
            DetailInfoItem(
                StringResource(R.string.transport_vehiclestation_bike_state),
                valueResource = StringResource(
                    if (dock.secured == true) R.string.transport_vehiclestation_bike_locked else R.string.transport_vehiclestation_bike_unlocked
                )
            )
        )

        // The item is named by its vehicle name, else by the dock name. Only the first PRIMARY and
        // the first TERTIARY action are taken, while every SECONDARY action is kept in its order.
        return ItemDetailInfo(
            itemId = dock.vehicleId,
            itemName = dock.vehicleName ?: dock.name,
            title = resources.getString(R.string.mode_kickscooter) + " " + dock.name,
            operator = operator,
            latLng = station.latLng,
            informations = info,
            primaryAction = dock.typeActions.find { it.type == Action.Type.PRIMARY },
            secondaryActions = dock.typeActions.filter { it.type == Action.Type.SECONDARY },
            tertiaryAction = dock.typeActions.find { it.type == Action.Type.TERTIARY }
        )
    }
}
