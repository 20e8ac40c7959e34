/*
 * Loads itineraries through the SDK itinerary client and keeps the last response list as a cache,
 * along with the itinerary currently chosen. loadItinerary first checks that cache, and on a hit
 * it only switches currentItinerary without any network call. On a miss it bridges the client's
 * callback into a suspend call. It resumes with the chosen itinerary's id, or with an empty string
 * when the response held nothing or the call failed, so callers must treat "" as no result.
 */
package com.`is`.android.nornetor.data.itinerary

import android.content.Context
import com.calberio.log.Timber
import com.`is`.android.nornetor.R
import fr.nornetor.core.NornetorSdk
import fr.nornetor.core.itinerary.Itinerary
import fr.nornetor.core.itinerary.ItineraryRequest
import fr.nornetor.core.itinerary.webservices.ItineraryClient
import fr.nornetor.core.itinerary.webservices.ItineraryClientCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.Response

class ItineraryRemoteDataSource(context: Context) {

    private val client: ItineraryClient

    var currentItinerary: Itinerary? = null
    val itineraries = mutableListOf<Itinerary>()

    init {
        client = NornetorSdk.getItineraryClient()
        NornetorSdk.setup(context, context.getString(R.string.nornetor_api_key))
    }

    suspend fun loadItinerary(itineraryRequest: ItineraryRequest, criterion: String): String {
        // Reuse a cached itinerary that starts at the first waypoint, ends at a later one and has the same type
        val itinerary = itineraries.firstOrNull { itinerary ->
            itineraryRequest.waypoints.indexOfFirst { it.hasSameLocation(itinerary.departure) } == 0 &&
                itineraryRequest.waypoints.indexOfFirst { it.hasSameLocation(itinerary.arrival) } > 0 &&
                itinerary.type == criterion
        }
        if (itinerary != null) {
            currentItinerary = itinerary
            return itinerary.id
        }

        // The cache is cleared before the request, so after a failure or a null response it stays
        // empty.
        itineraries.clear()
        return suspendCoroutine { cont ->
            client.loadItineraries(itineraryRequest, object : ItineraryClientCallback<List<Itinerary>>() {
                override fun success(response: List<Itinerary>?) {
                    itineraries.addAll(response ?: listOf())
                    // Prefers the first itinerary whose type equals criterion and otherwise falls
                    // back to the first one; an empty or null response leaves currentItinerary
                    // null.
                    currentItinerary = response?.firstOrNull { it.type == criterion }
                        ?: response?.firstOrNull()
                    cont.resume(currentItinerary?.id ?: "")
                }

                override fun failure(response: Response?, error: Throwable?) {
                    cont.resume("")
                    Timber.e(error)
                }
            })
        }
    }

}
