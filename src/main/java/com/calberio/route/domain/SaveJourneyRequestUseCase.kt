/*
 * Stores the given request as the repository's last request, which GetSavedJourneyRequestUseCase
 * later reads back.
 */
package com.calberio.route.domain

import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.repository.journey.data.JourneyRepository

class SaveJourneyRequestUseCase(private val repository: JourneyRepository) {

	operator fun invoke(journeyRequest: JourneyRequest) {
		repository.saveLastRequest(journeyRequest)
	}

}
