package com.calberio.route.domain

import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.repository.journey.data.JourneyRepository

/** The avoided lines, as the trip search request names them. */
class GetAvoidLinesRequestUseCase(private val repository: JourneyRepository) {

    operator fun invoke(): List<JourneyRequest.EvictLine> =
        repository.getAvoidedLines().map { JourneyRequest.EvictLine(it.id) }
}
