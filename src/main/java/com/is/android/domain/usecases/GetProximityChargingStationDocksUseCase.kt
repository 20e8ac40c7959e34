package com.`is`.android.domain.usecases

import com.calberio.model.core.data.place.Place
import com.calberio.repository.proximity.data.ProximityRepository

/** The charging points (EVSEs) of a charging station already in the proximity cache; none if it is not there. */
class GetProximityChargingStationDocksUseCase(private val repository: ProximityRepository) {

    operator fun invoke(proximityItemId: String): List<Place.ChargingStation.Evse> =
        (repository.getProximityPlaceItemFromCache(proximityItemId)?.place as? Place.ChargingStation)?.evses.orEmpty()
}
