// Stand-in for the Nornetor bike-guidance SDK's itinerary model (fr.nornetor.core, not served): the
// members that the app reads.
package fr.nornetor.core.itinerary

/** A point of a path. */
class Location(val latitude: Double, val longitude: Double)

/** A point that the itinerary must go through. */
class Waypoint(val latitude: Double, val longitude: Double) {
    fun hasSameLocation(other: Waypoint?): Boolean = other != null && other.latitude == latitude && other.longitude == longitude
}

/** What to plan: through [waypoints] in order, for a rider of [bikeProfile] on a [bikeType] bike. */
class ItineraryRequest(
    val waypoints: List<Waypoint>,
    val bikeProfile: String,
    val bikeType: String,
)

class Instruction(val type: String)

class BikeDetails(val instructions: List<Instruction>?)

class Section(val isBike: Boolean, val geometry: List<Location>?, val bikeDetails: BikeDetails?)

/** A planned itinerary of one [type] (a criterion such as RECOMMENDED). */
class Itinerary(
    val id: String,
    val type: String,
    val departure: Waypoint,
    val arrival: Waypoint,
    val sections: List<Section>,
)
