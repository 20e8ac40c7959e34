package com.calberio.route.domain

import com.calberio.core.utilities.result.Result
import com.calberio.repository.journey.data.JourneyRepository
import com.calberio.route.data.journey.model.AvoidItem

/** The lines, then the stops, that the user asked trip searches to avoid. */
class GetAvoidItemsUseCase(private val repository: JourneyRepository) {

    operator fun invoke(): Result<List<AvoidItem>> = Result.Success(
        repository.getAvoidedLines().map { AvoidItem.Line(it.id, it.name) } +
            repository.getAvoidedStops().map { AvoidItem.Stop(it.id, it.name) }
    )
}
