/*
 * Builds the detail model for one car in a cached car-sharing station. It pairs the car's id,
 * name, info and actions with the station's operator, position and address.
 */
package com.`is`.android.domain.usecases

import com.calberio.model.core.data.action.Action
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.serveractionsviews.DetailInfoItem
import com.calberio.model.core.data.serveractionsviews.ItemDetailInfo
import com.calberio.model.core.data.type.StringResource
import com.calberio.repository.proximity.data.ProximityRepository
import com.`is`.android.R

class GetProximityCarStationCarDetailUseCase(
    private val repository: ProximityRepository,
    private val networkManager: AppNetworkManager
) {

    private val brands: Map<String, AppNetwork.Operator> get() = networkManager.network.brands

    operator fun invoke(proximityItemId: String, itemId: String): ItemDetailInfo {
        val station = repository.getProximityPlaceItemFromCache(proximityItemId)?.place as? Place.CarSharingStation
        // Throws NullPointerException if the cache lacks the item, the place is not a car station,
        // vehicles is null, or no vehicle has id itemId.
        val car = station!!.vehicles!!.find { it.id == itemId }!!
        val carId = car.id
        val carName = car.name
        // Throws when the station's brandId is absent from the network's brands.
        val operator = brands[station.brandId]!!
        val latLng = station.latLng

        val informations = mutableListOf<DetailInfoItem>()
        // The address row is the only entry added, so a station without an address gives an empty
        // informations list.
        station.address?.let { informations.add(DetailInfoItem(StringResource(R.string.maas_booking_start_address_title), valueResource = StringResource(it))) }

        val info = car.info

        // Only the first primary and first tertiary action are kept; all secondary ones are kept
        // in order.
        val primaryAction = car.typeActions.find { it.type == Action.Type.PRIMARY }
        val secondaryActions = car.typeActions.filter { it.type == Action.Type.SECONDARY }.toMutableList()
        val tertiaryAction = car.typeActions.find { it.type == Action.Type.TERTIARY }

        return ItemDetailInfo(
            itemId = carId,
            itemName = carName,
            operator = operator,
            latLng = latLng,
            informations = informations,
            info = info,
            primaryAction = primaryAction,
            secondaryActions = secondaryActions,
            tertiaryAction = tertiaryAction
        )
    }
}
