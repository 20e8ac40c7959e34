package com.`is`.android.views.trip.search

import com.calberio.model.core.data.journey.JourneyRequest
import com.`is`.android.Contents
import com.`is`.android.domain.poi.POI
import com.`is`.android.domain.trip.TripParameter

/**
 * Makes the trip parameters of a new search and keeps them as the current ones
 * ([Contents.tripParameters]), where the search and road map screens read them.
 */
class TripParameterFactory {

    /** A search from [from] to [to], leaving now. */
    fun buildTripParameterFroTo(from: POI?, to: POI?, type: TripParameter.TripType): TripParameter =
        TripParameter(from, to, type).also { Contents.get().tripParameters = it }

    /** The trip search's [request]: its two ends, leaving or arriving at its date (no time for now: each search leaves when it runs). */
    fun buildTripParameterForSearch(request: JourneyRequest): TripParameter =
        buildTripParameterFroTo(POI.fromNewPoi(request.from?.poi), POI.fromNewPoi(request.to?.poi), TripParameter.TripType.TRIP).apply {
            when (val date = request.date) {
                is JourneyRequest.RouteDateType.DepartureAt -> departureTime = date.date
                is JourneyRequest.RouteDateType.ArrivalBy -> arrivalTime = date.date
                else -> departureTime = null
            }
        }

    /** A search to [destination] from wherever the user will be, leaving now. */
    fun buildTripParameterWithDestination(destination: POI?, type: TripParameter.TripType): TripParameter =
        TripParameter(null, destination, type).also { Contents.get().tripParameters = it }
}
