/*
 * Keeps the network's car parks in three lists, one for each kind of park point. Each call hands
 * the inherited load a name and a block that keeps only the points of its kind and replaces that
 * list whole.
 */
package com.`is`.android.domain.network.location.parks

import com.calberio.model.core.data.point.Point
import com.`is`.android.data.local.ManagerInterface
import com.`is`.android.domain.network.location.MapPointsManager

/** The network's car parks: plain parks, park and rides and ride-sharing parks. */
class ParkManager : MapPointsManager() {
    /**
     * Volatile, so a list replaced on one thread is seen by readers on another. Only this class
     * can replace it.
     */
    @Volatile var parks: List<Point.Park> = emptyList()
        private set
    @Volatile var parkAndRides: List<Point.ParkAndRide> = emptyList()
        private set
    @Volatile var rideSharingParks: List<Point.RideSharingPark> = emptyList()
        private set

    /**
     * All three lists become empty at once, as they were before any load.
     */
    fun clear() {
        parks = emptyList()
        parkAndRides = emptyList()
        rideSharingParks = emptyList()
    }

    /**
     * filterIsInstance drops points of other kinds, so a mixed answer still fills only this list.
     */
    fun callParks(listener: ManagerInterface?) = load("parks", listener) { parks = it.filterIsInstance<Point.Park>() }

    fun callParkAndRide(listener: ManagerInterface?) =
        load("parkAndRides", listener) { parkAndRides = it.filterIsInstance<Point.ParkAndRide>() }

    fun callRideSharingParks(listener: ManagerInterface?) =
        load("rideSharingParks", listener) { rideSharingParks = it.filterIsInstance<Point.RideSharingPark>() }
}
