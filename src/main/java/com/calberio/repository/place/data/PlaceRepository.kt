package com.calberio.repository.place.data

import com.dropbox.android.external.store4.Store
import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.StopPointTimeSchedule

/**
 * Stop points, departures and kick scooter stations come as Stores keyed per request. The other
 * places are fetched once per suspend call.
 */
interface PlaceRepository {

    fun getStopPoint(): Store<String, Result<Place.StopPoint>>

    fun getUpcomingDepartures(): Store<UpcomingDeparturesKey, Result<List<StopPointTimeSchedule>>>

    suspend fun getParking(id: String): Result<Place.Park>

    fun getKickScooterStation(): Store<String, Result<Place.KickScooterStation>>

    suspend fun getChargingStation(chargingStationId: String): Result<Place.ChargingStation>

    suspend fun getCarSharingStation(carSharingStationId: String): Result<Place.CarSharingStation>

    /** The next departures of a cluster's line at its stop point, keyed by the line's id; throws when they can't be had. */
    suspend fun fetchStopPointLineDepartures(lineStopPoint: Place.ClusteredLineStopPoint.LineStopPoint): Pair<String, List<StopPointTimeSchedule>>

}
