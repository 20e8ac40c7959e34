/*
 * Turns the docks of a cached bike-sharing station into list rows, one for each dock that has the
 * data its row needs. A missing station, a place that is not a bike station, or null docks all
 * give an empty list.
 */
package com.`is`.android.domain.usecases

import com.calberio.log.Timber
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.serveractionsviews.bikestationdetail.BikeStationItem
import com.calberio.repository.proximity.data.ProximityRepository
import com.`is`.android.R

class GetProximityBikeStationBikesUseCase(
    private val repository: ProximityRepository,
) {

    operator fun invoke(itemId: String): List<BikeStationItem> {
        val station = repository.getProximityPlaceItemFromCache(itemId)?.place as? Place.BikeSharingStation
        return station?.docks?.mapNotNull { dock ->
            try {
                // BIKE_AVAILABLE docks need both bikeName and batteryValue; every other status
                // becomes Unavailable with a fixed message and needs only bikeName.
                when (dock.status) {
                    Place.BikeSharingStation.Dock.Status.BIKE_AVAILABLE -> {
                        BikeStationItem.Available(
                            bikeId = dock.id,
                            stationId = station.id,
                            dockName = dock.name,
                            name = dock.bikeName!!,
                            batteryValue = dock.batteryValue!!
                        )
                    }

                    else -> {
                        BikeStationItem.Unavailable(
                            bikeId = dock.id,
                            stationId = station.id,
                            dockName = dock.name,
                            name = dock.bikeName!!,
                            serverMessage = R.string.unavailable
                        )
                    }
                }
            } catch (e: Exception) {
                // A null required field throws at !!, is logged, and returning null lets
                // mapNotNull drop just that dock. For example, three docks with one missing its
                // bike name give two rows.
                Timber.w(e)
                null
            }
        } ?: emptyList()
    }
}
