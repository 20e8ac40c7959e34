package com.calberio.model.core.data.journey

import com.calberio.model.core.data.place.Poi
import java.io.Serializable
import java.util.Date

/**
 * The parameters of a trip search: its ends and via steps, its date and the traveller's settings
 * (modes and operators left out, walking, cycling and driving options, lines and stops to avoid).
 */
data class JourneyRequest(
    val from: From? = null,
    val to: To? = null,
    val viaList: List<Via> = emptyList(),
    val date: RouteDateType? = null,
    val avoidDisruption: Boolean? = null,
    val bike: Bike? = null,
    val wheelchair: Boolean? = null,
    val criterion: String? = null,
    val excludedModes: List<String>? = null,
    val excludedOperators: List<String>? = null,
    val walk: Walk? = null,
    val car: Car? = null,
    val schoolTrip: Boolean? = null,
    val evictLines: List<EvictLine>? = null,
    val evictStops: List<EvictStop>? = null,
) : Serializable {

    data class From(val poi: Poi) : Serializable

    data class To(val poi: Poi) : Serializable

    data class Via(var poi: Poi?, var duration: Int? = null) : Serializable

    data class Bike(val bikeSpeed: String) : Serializable

    data class Walk(val speed: String, val distance: Int?) : Serializable

    data class Car(val avoidTolls: Boolean) : Serializable

    data class EvictLine(val id: String) : Serializable

    data class EvictStop(val id: String) : Serializable

    /** When the trip is wanted: now, leaving at a date or arriving by a date. */
    sealed class RouteDateType : Serializable {
        object Now : RouteDateType()
        data class DepartureAt(val date: Date) : RouteDateType()
        data class ArrivalBy(val date: Date) : RouteDateType()
    }
}
