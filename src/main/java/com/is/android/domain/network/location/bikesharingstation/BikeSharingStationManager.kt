/*
 * Loads every map point through MapPointsManager and keeps only the bike-sharing stations. Each
 * successful load replaces the list, and the listener hears of it as bikeSharingStations.
 */
package com.`is`.android.domain.network.location.bikesharingstation

import android.content.Context
import com.calberio.model.core.data.point.Point
import com.`is`.android.data.local.ManagerInterface
import com.`is`.android.domain.network.location.MapPointsManager

/** The network's bike-sharing stations. */
class BikeSharingStationManager : MapPointsManager() {
    @Volatile var stations: List<Point.BikeSharingStation> = emptyList()
        private set

    fun callBikes(context: Context?, listener: ManagerInterface?) =
        load("bikeSharingStations", listener) { stations = it.filterIsInstance<Point.BikeSharingStation>() }
}
