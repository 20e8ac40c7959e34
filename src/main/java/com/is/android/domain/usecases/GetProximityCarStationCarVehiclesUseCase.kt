/*
 * Lists the vehicles of a car-sharing station as rows, either from the proximity cache alone or,
 * in the suspend overload, from a nearby-places query around a position when the cache has no such
 * station. Both paths end in the same conversion.
 */
package com.`is`.android.domain.usecases

import com.calberio.core.utilities.result.getOrNull
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.serveractionsviews.carstationdetail.CarVehicleItem
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.Proximity

class GetProximityCarStationCarVehiclesUseCase(
    private val repository: ProximityRepository,
) {

    /**
     * Cache only: a missing station or a place that is not a car station gives an empty list.
     */
    operator fun invoke(itemId: String): List<CarVehicleItem> {
        val carStation = repository.getProximityPlaceItemFromCache(itemId)?.place as? Place.CarSharingStation
        return convertToCarVehicleItem(carStation)
    }

    suspend operator fun invoke(latLng: LatLng, itemId: String): List<CarVehicleItem> {
        val carStation = repository.getProximityPlaceItemFromCache(itemId)?.place as? Place.CarSharingStation

        return if (carStation != null) {
            convertToCarVehicleItem(carStation)
        } else {
            // Not in cache: look the station up among nearby places
            val nearbyStation = repository.getProximityListComponent(latLng)
                .getOrNull().orEmpty()
                .filterIsInstance<Proximity.ProximityPlace>()
                .find { it.place.id == itemId }
                ?.place as? Place.CarSharingStation
            convertToCarVehicleItem(nearbyStation)
        }
    }

    /**
     * A null station or null vehicles give an empty list. Any exception while building one row is
     * logged and only that vehicle is skipped. The car's category is used as the row's
     * description.
     */
    private fun convertToCarVehicleItem(carStation: Place.CarSharingStation?): List<CarVehicleItem> {
        return carStation?.vehicles?.mapNotNull { car ->
            try {
                CarVehicleItem(
                    id = car.id,
                    name = car.name,
                    description = car.category,
                    distance = car.distance
                )
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        } ?: emptyList()
    }
}
