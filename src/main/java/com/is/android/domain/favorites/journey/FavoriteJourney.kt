package com.`is`.android.domain.favorites.journey

import com.`is`.android.domain.trip.TripParameter
import com.`is`.android.domain.trip.results.Journey
import java.util.UUID

/** A journey the user kept from a road map, under a [name], with the search that found it. */
class FavoriteJourney(
    val journey: Journey,
    val tripParameter: TripParameter?,
    val name: String,
    val id: String = UUID.randomUUID().toString(),
) {
    /** The journey of a road map, which has one as soon as a favourite is added from it. */
    constructor(journey: Journey?, tripParameter: TripParameter?, name: String) : this(journey!!, tripParameter, name, UUID.randomUUID().toString())
}
