/*
 * Fetches one kick scooter station by id and returns it as a detailed KickScooterStation item. The
 * place is read from the place repository's store, refreshed through the proximity repository,
 * then mapped using the current network brands and proximity filters. An error at either step is
 * returned unchanged and stops the chain.
 */
package com.calberio.homearoundme.domain

import android.content.res.Resources
import com.dropbox.android.external.store4.get
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.list.proximity.KickScooterStation
import com.calberio.homearoundme.data.model.aroundme.list.proximity.toProximityItem
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.repository.place.data.PlaceRepository
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.Proximity

class GetKickScooterStationInfoUseCase(
    private val resources: Resources,
    private val placeRepository: PlaceRepository,
    private val proximityRepository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager,
) {

    /**
     * This is a computed getter, so each mapping reads the brands of whatever network the manager
     * holds at call time, not a copy taken at construction.
     */
    private val operators: Map<String, AppNetwork.Operator>
        get() = appNetworkManager.network.brands

    private val proximities: List<ProximityFilters>
        get() = appNetworkManager.network.layouts.proximities

    suspend operator fun invoke(id: String): Result<KickScooterStation> = when (val result = placeRepository.getKickScooterStation().get(id)) {
        is Result.Success -> updateKickScooterStationDetail(result.data)
        is Result.Error -> result
    }

    private fun updateKickScooterStationDetail(
        place: Place.KickScooterStation,
    ): Result<KickScooterStation> = when (val response = proximityRepository.updateProximityPlaceItem(place)) {
        is Result.Error -> response
        is Result.Success -> (response.data as Proximity.ProximityPlace).let { data ->
            Result.Success(
                data.place.toProximityItem(
                    resources = resources,
                    operators = operators,
                    proximities = proximities,
                    distance = data.distance,
                    fetchedMoreInfo = true,
                ) as KickScooterStation
            )
        }
    }
}
