/*
 * Reads places and stop departures from PlaceRemoteDataSource and maps each response into the
 * app's place models. Stop points, upcoming departures and kick-scooter stations go through Store4
 * stores built once per repository and handed out as they are, so all callers share them. Parks,
 * charging stations and car-sharing stations are plain suspend calls with no store.
 * fetchStopPointLineDepartures reads the departures store with fresh, which goes to the fetcher
 * instead of any value already held.
 */
package com.calberio.repository.place.data

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.core.data.place.Place
import com.calberio.model.core.data.place.StopPointTimeSchedule
import com.calberio.webservice.core.data.place.toCarSharingStation
import com.calberio.webservice.core.data.place.toChargingStation
import com.calberio.webservice.core.data.place.toKickScooterStation
import com.calberio.webservice.core.data.place.toPark
import com.calberio.webservice.core.data.place.toStopPointTimeSchedules
import com.calberio.webservice.core.data.toStopPoint
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.fresh
import com.calberio.core.utilities.result.getOrThrow
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder

/** The next departures of a line at a stop point, or at a whole stop area when [isStopArea]. */
data class UpcomingDeparturesKey(
    val lineId: String,
    val stopPointId: String,
    val isStopArea: Boolean = false,
)

/** Places read from the network's web services, mapped to the app's models. */
class DefaultPlaceRepository(private val remote: PlaceRemoteDataSource) : PlaceRepository {

    /**
     * The fetcher returns a Result, so a failed request leaves the store as a Result.Error value
     * rather than as a thrown error.
     */
    private val stopPoint = StoreBuilder.from(Fetcher.of { id: String ->
        remote.getStopPoint(id).map { it.toStopPoint() }
    }).build()

    /**
     * The flag picks the remote call. For example, key ("L1", "S9", true) asks for the stop area's
     * departures, while false, the default, asks for the single stop point's. Both answers go
     * through the same mapper.
     */
    private val upcomingDepartures = StoreBuilder.from(Fetcher.of { key: UpcomingDeparturesKey ->
        (if (key.isStopArea) remote.getStopAreaUpcomingDepartures(key.lineId, key.stopPointId)
        else remote.getStopPointUpcomingDepartures(key.lineId, key.stopPointId)).map { it.toStopPointTimeSchedules() }
    }).build()

    private val kickScooterStation = StoreBuilder.from(Fetcher.of { id: String ->
        remote.getKickScooterStation(id).map { it.toKickScooterStation() }
    }).build()

    override fun getStopPoint(): Store<String, Result<Place.StopPoint>> = stopPoint

    override fun getUpcomingDepartures(): Store<UpcomingDeparturesKey, Result<List<StopPointTimeSchedule>>> = upcomingDepartures

    /**
     * No store here: each call goes to the remote source.
     */
    override suspend fun getParking(id: String): Result<Place.Park> = remote.getParking(id).map { it.toPark() }

    /**
     * Always builds the stop-point key, never the stop-area one. getOrThrow turns an error result
     * into an exception for the caller. The line id is paired with the departures so the caller
     * can match them to their line.
     */
    override suspend fun fetchStopPointLineDepartures(lineStopPoint: Place.ClusteredLineStopPoint.LineStopPoint): Pair<String, List<StopPointTimeSchedule>> =
        lineStopPoint.line.id to upcomingDepartures.fresh(UpcomingDeparturesKey(lineStopPoint.line.id, lineStopPoint.stopPoint.id)).getOrThrow()

    override fun getKickScooterStation(): Store<String, Result<Place.KickScooterStation>> = kickScooterStation

    override suspend fun getChargingStation(chargingStationId: String): Result<Place.ChargingStation> =
        remote.getChargingStation(chargingStationId).map { it.toChargingStation() }

    override suspend fun getCarSharingStation(carSharingStationId: String): Result<Place.CarSharingStation> =
        remote.getCarSharingStation(carSharingStationId).map { it.toCarSharingStation() }
}
