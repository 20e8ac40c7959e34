// Stand-in for the Nornetor bike-guidance SDK (fr.nornetor.core, not served; a guidance engine is not
// rebuilt): set up with the app's context, it hands out an itinerary client that plans over the
// request's own waypoints.
package fr.nornetor.core

import android.content.Context
import fr.nornetor.core.itinerary.webservices.ItineraryClient

object NornetorSdk {
    private val client = ItineraryClient()

    @JvmStatic
    fun setup(context: Context, apiKey: String) = Unit

    @JvmStatic
    fun getItineraryClient(): ItineraryClient = client
}
