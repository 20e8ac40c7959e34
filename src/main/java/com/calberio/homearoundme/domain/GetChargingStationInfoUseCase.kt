/*
 * Fetches a single charging station by id and builds its proximity-list item. The place repository
 * supplies the station first; the proximity repository then updates it and adds a distance. The
 * outcome is converted with the brands and proximity filters of the network active at call time. A
 * failure in either repository comes back as its own Error, and the later step is skipped.
 */
package com.calberio.homearoundme.domain

import android.content.res.Resources
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ChargingStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.toProximityItem
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.repository.place.data.PlaceRepository
import com.calberio.repository.proximity.data.ProximityRepository

class GetChargingStationInfoUseCase(
    private val resources: Resources,
    private val placeRepository: PlaceRepository,
    private val proximityRepository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager
) {
    /**
     * Being a getter rather than a stored value, this reflects the network manager's current
     * network each time it is read, as does proximities below.
     */
    private val operators: Map<String, AppNetwork.Operator>
        get() = appNetworkManager.network.brands

    private val proximities: List<ProximityFilters>
        get() = appNetworkManager.network.layouts.proximities

    suspend operator fun invoke(id: String): Result<ChargingStation> {
        return when (val stationResult = placeRepository.getChargingStation(id)) {
            is Result.Success -> updateChargingStationDetail(station = stationResult.data)
            is Result.Error -> stationResult
        }
    }

    private fun updateChargingStationDetail(station: Place.ChargingStation): Result<ChargingStation> {
        return when (val proximityPlaceResult = proximityRepository.updateProximityPlaceItem(station)) {
            is Result.Success -> {
                val proximityPlace = proximityPlaceResult.data
                // The item is converted with fetchedMoreInfo = true and the updated distance. It
                // is then cast to ChargingStation, relying on toProximityItem producing that type
                // for a charging-station place.
                Result.Success(
                    data = proximityPlace
                        .place
                        .toProximityItem(
                            resources = resources,
                            operators = operators,
                            proximities = proximities,
                            distance = proximityPlace.distance,
                            fetchedMoreInfo = true
                        ) as ChargingStation
                )
            }
            is Result.Error -> proximityPlaceResult
        }
    }
}
