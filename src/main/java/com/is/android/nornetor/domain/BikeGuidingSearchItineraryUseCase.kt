package com.`is`.android.nornetor.domain

import com.calberio.maps.model.LatLng
import com.`is`.android.nornetor.data.itinerary.ItineraryRepository
import com.`is`.android.nornetor.data.itinerary.model.ItineraryParams
import java.util.Date

/**
 * Plans the bike itinerary to guide from [departure] to [arrival]; gives its id, empty when none was
 * found and null when both ends are the same place. The planner does not depend on the hour, so the
 * journey's times ([to], [from]) don't change the answer.
 */
class BikeGuidingSearchItineraryUseCase(private val repository: ItineraryRepository) {

    suspend operator fun invoke(
        to: Date?,
        from: Date?,
        departure: LatLng,
        arrival: LatLng,
        bikeProfile: ItineraryParams.BikeProfile,
        bikeType: String,
        criterion: String,
    ): String? = repository.searchItinerary(
        ItineraryParams(departure, arrival, bikeProfile = bikeProfile, bikeType = bikeType),
        criterion
    )
}
