package com.`is`.android.nornetor.data.itinerary

import com.`is`.android.nornetor.data.itinerary.model.ItineraryParams
import fr.nornetor.core.itinerary.ItineraryRequest
import fr.nornetor.core.itinerary.Waypoint

/** The guidance SDK's request; null when departure and arrival are the same place. */
fun ItineraryParams.toItineraryRequest(): ItineraryRequest? =
    if (departure == arrival) null
    else ItineraryRequest((listOf(departure) + vias + arrival).map { Waypoint(it.latitude, it.longitude) }, bikeProfile.name, bikeType)
