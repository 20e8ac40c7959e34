/*
 * Keeps only the car-sharing stations from the map points that MapPointsManager loads. Each
 * successful load replaces the list, a failure leaves it as it was, and the listener hears of it
 * as carSharingStations.
 */
package com.`is`.android.domain.network.location.carsharingstation

import android.content.Context
import com.calberio.model.core.data.point.Point
import com.`is`.android.data.local.ManagerInterface
import com.`is`.android.domain.network.location.MapPointsManager

/** The network's car-sharing stations. */
class CarSharingStationManager : MapPointsManager() {
    @Volatile var stations: List<Point.CarSharingStation> = emptyList()
        private set

    fun callCars(context: Context?, listener: ManagerInterface?) =
        load("carSharingStations", listener) { stations = it.filterIsInstance<Point.CarSharingStation>() }
}
