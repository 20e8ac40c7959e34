/*
 * Gives access to the remote data source. searchItinerary builds a request from the params and
 * returns null when none can be built. itineraryPoints exposes the current route as
 * latitude/longitude pairs.
 */
package com.`is`.android.nornetor.data.itinerary

import com.`is`.android.nornetor.data.itinerary.model.ItineraryParams

class ItineraryRepository(private val dataSource: ItineraryRemoteDataSource) {

    suspend fun searchItinerary(params: ItineraryParams, criterion: String): String? {
        return params.toItineraryRequest()?.let { dataSource.loadItinerary(it, criterion) }
    }

    val currentItinerary
        get() = dataSource.currentItinerary

    val itineraryPoints: MutableList<MutableList<Pair<Double, Double>>>
        get() {
            val sectionsPoints = mutableListOf<MutableList<Pair<Double, Double>>>()
            // The outer list holds at most one list, taken from the first bike section; it is
            // empty when there is no current itinerary.
            dataSource.currentItinerary?.let { itinerary ->
                val coordinates = mutableListOf<Pair<Double, Double>>()
                itinerary.sections.firstOrNull { it.isBike }?.geometry?.forEach { location ->
                    coordinates.add(Pair(location.latitude, location.longitude))
                }
                sectionsPoints.add(coordinates)
            }

            return sectionsPoints
        }
}
