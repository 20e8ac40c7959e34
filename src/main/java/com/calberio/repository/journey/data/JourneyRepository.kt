package com.calberio.repository.journey.data

import androidx.lifecycle.MutableLiveData
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.model.core.data.journey.AvoidLine
import com.calberio.model.core.data.journey.AvoidStop
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.model.core.data.journey.Journeys
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.journey.data.model.JourneySchedulesResponse
import com.calberio.sdk.result.Event
import com.calberio.webservice.route.data.JourneysResponse
import com.calberio.webservice.route.data.toJourneys
import com.calberio.webservice.route.data.toRequest
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder

/** The next departures of one public-transport section of a trip. */
data class JourneyScheduleKey(
    val stopAreaId: String?,
    val stopPointId: String?,
    val toStopAreaId: String?,
    val toStopPointId: String?,
    val direction: String,
    val lineId: String,
    val destinationDisplay: String,
    val startDateTime: String?,
)

/**
 * Trip searches, the last search asked for (kept for the session), the lines and stops to avoid,
 * and the next departures of a trip's sections.
 */
class JourneyRepository internal constructor(
    private val remote: JourneyRemoteDataSource,
    private val avoid: AvoidJourneyDataSource,
    private val appNetworkManager: AppNetworkManager,
) {
    @Volatile
    var lastRequest: JourneyRequest? = null
        private set

    fun saveLastRequest(request: JourneyRequest) {
        lastRequest = request
    }

    /** The journeys of the last search by mode, as the server gave them, to open one in the road map. */
    private val lastJourneys = HashMap<String?, List<JourneysResponse.Group.ResultJourney>>()

    suspend fun getJourney(mode: String?, networkId: Int, parameters: JourneyRequest): Result<Journeys> =
        remote.getJourney(mode, networkId, parameters.toRequest()).map { response ->
            lastJourneys[mode] = response.groups.orEmpty().flatMap { it.results?.journeys.orEmpty() }
            response.toJourneys { id -> appNetworkManager.network.operators.firstOrNull { it.id == id } }
        }

    /** A journey of the last search of [mode], by its id; null when that search had none. */
    fun findJourney(mode: String?, id: String): JourneysResponse.Group.ResultJourney? =
        lastJourneys[mode]?.firstOrNull { it.id == id }

    /** An event each time a line or a stop joins the avoided ones, for the trip search to search again. */
    val avoidedAdded = MutableLiveData<Event<Unit>>()

    fun addAvoidedLine(line: AvoidLine) = avoid.saveAvoidLine(line).also { avoidedAdded.postValue(Event(Unit)) }

    fun addAvoidedStop(stop: AvoidStop) = avoid.insertAvoidedStop(stop).also { avoidedAdded.postValue(Event(Unit)) }

    fun removeAvoidedLine(id: String) = avoid.deleteAvoidedLine(id)

    fun removeAvoidedStop(id: String) = avoid.deleteAvoidedStop(id)

    fun getAvoidedLines() = avoid.getAllAvoidedLines()

    fun getAvoidedStops() = avoid.getAllAvoidedStops()

    val journeyDepartures: Store<JourneyScheduleKey, Result<JourneySchedulesResponse>> =
        StoreBuilder.from(Fetcher.of { key: JourneyScheduleKey ->
            remote.getJourneySchedule(
                key.stopAreaId, key.stopPointId, key.toStopAreaId, key.toStopPointId,
                key.direction, key.lineId, key.destinationDisplay, key.startDateTime
            )
        }).build()
}
