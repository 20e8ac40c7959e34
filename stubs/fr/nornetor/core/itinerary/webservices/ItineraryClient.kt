// Stand-in for the Nornetor bike-guidance SDK's itinerary client (fr.nornetor.core, not served): it
// answers at once with one itinerary per criterion, riding straight from waypoint to waypoint, with an
// instruction at each intermediate waypoint.
package fr.nornetor.core.itinerary.webservices

import fr.nornetor.core.itinerary.BikeDetails
import fr.nornetor.core.itinerary.Instruction
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryRequest
import fr.nornetor.core.itinerary.Location
import fr.nornetor.core.itinerary.Section
import okhttp3.Response

abstract class ItineraryClientCallback<T> {
    abstract fun success(response: T?)
    abstract fun failure(response: Response?, error: Throwable?)
}

class ItineraryClient {
    fun loadItineraries(request: ItineraryRequest, callback: ItineraryClientCallback<List<Itinerary>>) {
        val points = request.waypoints
        if (points.size < 2) {
            callback.failure(null, IllegalArgumentException("An itinerary needs a departure and an arrival"))
            return
        }
        val instructions = points.drop(1).dropLast(1).map { Instruction("REACH_VIA_LOCATION") } + Instruction("ARRIVE")
        callback.success(listOf("RECOMMENDED", "FASTER", "SAFER").map { type ->
            Itinerary(
                id = "$type-${points.joinToString("-") { "${it.latitude},${it.longitude}" }}",
                type = type,
                departure = points.first(),
                arrival = points.last(),
                sections = listOf(Section(true, points.map { Location(it.latitude, it.longitude) }, BikeDetails(instructions))),
            )
        })
    }
}
