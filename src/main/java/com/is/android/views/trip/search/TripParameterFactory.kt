package com.`is`.android.views.trip.search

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

    /** A search to [destination] from wherever the user will be, leaving now. */
    fun buildTripParameterWithDestination(destination: POI?, type: TripParameter.TripType): TripParameter =
        TripParameter(null, destination, type).also { Contents.get().tripParameters = it }
}
