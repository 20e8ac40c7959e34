/*
 * Builds the detail model for one bike dock in a bike-sharing station that must already be in the
 * proximity cache, since nothing here fetches it. It finds the station and dock, looks up the
 * operator, then puts three info rows and the dock's actions into an ItemDetailInfo. Missing data
 * makes the call throw instead of returning a partial result.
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

class GetProximityBikeStationBikeDetailUseCase(
    private val repository: ProximityRepository,
    private val networkManager: AppNetworkManager,
    private val resources: Resources
) {

    /**
     * A getter, so the brands map is read from the network manager on every access rather than
     * captured once at construction.
     */
    private val brands: Map<String, AppNetwork.Operator> get() = networkManager.network.brands

    operator fun invoke(proximityItemId: String, itemId: String): ItemDetailInfo {
        val station = repository.getProximityPlaceItemFromCache(proximityItemId)?.place as? Place.BikeSharingStation
        // Throws NullPointerException if there is no cache entry, the place is not a bike station,
        // docks is null, or no dock's id equals itemId.
        val bike = station!!.docks!!.find { it.id == itemId }!!
        val bikeId = bike.bikeId ?: ""
        val bikeName = bike.bikeName ?: ""
        // Throws if the station's brandId has no entry in the current network's brands.
        val operator = brands[station.brandId]!!
        val latLng = station.latLng
        val title = resources.getString(R.string.transport_bikestation_bike_title) + " " + bike.name

        // Any status other than these three maps to null, which the status row below shows as the
        // generic error text.
        val statusRes = when (bike.status) {
            Place.BikeSharingStation.Dock.Status.BIKE_AVAILABLE -> R.string.transport_vehiclestation_bike_available
            Place.BikeSharingStation.Dock.Status.MAINTENANCE -> R.string.bike_station_item_bike_maintenance
            Place.BikeSharingStation.Dock.Status.DOCK_AVAILABLE -> R.string.bike_station_item_dock_available
            else -> null
        }
        // Rows appear in this order: battery, status, lock state. A null battery reads as "0%" (80
        // gives "80%"), and only secured == true counts as locked, so null shows as unlocked.
        val info = mutableListOf(
            DetailInfoItem(
                StringResource(R.string.free_floating_vehicle_autonomy),
                valueResource = StringResource("${bike.batteryValue ?: "0"}%")
            ),
            DetailInfoItem(
                StringResource(R.string.free_floating_vehicle_status),
                valueResource = StringResource(resources.getString(statusRes ?: R.string.error_generic))
            ),
            DetailInfoItem(
                StringResource(R.string.transport_vehiclestation_bike_state),
                valueResource = StringResource(
                    if (bike.secured == true) {
                        R.string.transport_vehiclestation_bike_locked
                    } else {
                        R.string.transport_vehiclestation_bike_unlocked
                    }
                )
            )
        )

        // Only the first primary and first tertiary action are kept, while every secondary action
        // is kept in its original order.
        val primaryAction = bike.typeActions.find { it.type == Action.Type.PRIMARY }
        val secondaryActions = bike.typeActions.filter { it.type == Action.Type.SECONDARY }.toMutableList()
        val tertiaryAction = bike.typeActions.find { it.type == Action.Type.TERTIARY }

        return ItemDetailInfo(
            itemId = bikeId,
            itemName = bikeName,
            title = title,
            operator = operator,
            latLng = latLng,
            informations = info,
            primaryAction = primaryAction,
            secondaryActions = secondaryActions,
            tertiaryAction = tertiaryAction
        )
    }
}
