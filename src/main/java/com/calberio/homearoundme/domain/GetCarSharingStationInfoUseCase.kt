/*
 * Loads one car-sharing station by id and turns it into a proximity-list item. invoke fetches the
 * station from the place repository and hands it to the proximity repository, which returns the
 * updated place and its distance. That result is converted using the current network's brands and
 * proximity layouts. An Error from either repository is returned as it is and ends the chain.
 */
package com.calberio.homearoundme.domain

import android.content.res.Resources
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.list.proximity.CarSharingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.toProximityItem
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.repository.place.data.PlaceRepository
import com.calberio.repository.proximity.data.ProximityRepository

class GetCarSharingStationInfoUseCase(
    private val resources: Resources,
    private val placeRepository: PlaceRepository,
    private val proximityRepository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager
) {
    /**
     * Read from the network manager on every access, so each conversion uses the brands of
     * whatever network is current at that moment.
     */
    private val operators: Map<String, AppNetwork.Operator>
        get() = appNetworkManager.network.brands

    private val proximities: List<ProximityFilters>
        get() = appNetworkManager.network.layouts.proximities

    suspend operator fun invoke(id: String): Result<CarSharingStation> {
        return when (val stationResult = placeRepository.getCarSharingStation(id)) {
            is Result.Success -> updateCarSharingStationDetail(station = stationResult.data)
            is Result.Error -> stationResult
        }
    }

    private fun updateCarSharingStationDetail(station: Place.CarSharingStation): Result<CarSharingStation> {
        return when (val proximityPlaceResult = proximityRepository.updateProximityPlaceItem(station)) {
            is Result.Success -> {
                val proximityPlace = proximityPlaceResult.data
                // The item is built with fetchedMoreInfo = true and the distance from the
                // proximity update. It is then cast to CarSharingStation, relying on
                // toProximityItem mapping this place to that type.
                Result.Success(
                    data = proximityPlace
                        .place
                        .toProximityItem(
                            resources = resources,
                            operators = operators,
                            proximities = proximities,
                            distance = proximityPlace.distance,
                            fetchedMoreInfo = true
                        ) as CarSharingStation
                )
            }
            is Result.Error -> proximityPlaceResult
        }
    }
}
