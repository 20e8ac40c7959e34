package com.calberio.route.domain

import com.calberio.repository.journey.data.JourneyRepository
import com.calberio.repository.journey.data.model.RoadmapJourneyItem

/** The journey [id] of the last search of [itineraryType], ready to open in the road map; null if unknown. */
class StartRoadMapUseCase(private val repository: JourneyRepository) {

    operator fun invoke(itineraryType: String, id: String): RoadmapJourneyItem? =
        repository.findJourney(itineraryType, id)?.let { RoadmapJourneyItem(itineraryType, it) }
}
