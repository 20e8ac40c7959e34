/*
 * Fetches one parking place by id and returns it as a detailed Park item. The place comes from the
 * place repository, is refreshed through the proximity repository, and is mapped with the network
 * brands and proximity filters read at call time. An error at either step is returned unchanged.
 */
package com.calberio.homearoundme.domain

import android.content.res.Resources
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.list.proximity.Park
import com.calberio.homearoundme.data.model.aroundme.list.proximity.toProximityItem
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.repository.place.data.PlaceRepository
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.Proximity

class GetParkingInfoUseCase(
    private val resources: Resources,
    private val placeRepository: PlaceRepository,
    private val proximityRepository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager,
) {

    /**
     * Read on every access, so a network change in the manager is picked up by the next call
     * without rebuilding the use case.
     */
    private val operators: Map<String, AppNetwork.Operator>
        get() = appNetworkManager.network.brands

    private val proximities: List<ProximityFilters>
        get() = appNetworkManager.network.layouts.proximities

    suspend operator fun invoke(id: String): Result<Park> = when (val result = placeRepository.getParking(id)) {
        is Result.Success -> updateParking(result.data)
        is Result.Error -> result
    }

    private fun updateParking(
        place: Place.Park,
    ): Result<Park> = when (val result = proximityRepository.updateProximityPlaceItem(place)) {
        is Result.Error -> result
        is Result.Success -> (result.data as Proximity.ProximityPlace).let { data ->
            Result.Success(
                data.place.toProximityItem(
                    resources = resources,
                    operators = operators,
                    proximities = proximities,
                    distance = data.distance,
                    fetchedMoreInfo = true,
                ) as Park
            )
        }
    }
}
