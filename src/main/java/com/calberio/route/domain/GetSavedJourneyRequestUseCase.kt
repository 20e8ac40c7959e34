/*
 * Returns the repository's last saved journey request, or an error wrapping an IOException when
 * none is stored, so callers get a Result instead of null.
 */
package com.calberio.route.domain

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.journey.JourneyRequest
import com.calberio.repository.journey.data.JourneyRepository
import java.io.IOException

class GetSavedJourneyRequestUseCase(private val repository: JourneyRepository) {

	operator fun invoke(): Result<JourneyRequest> {

		val saved = repository.lastRequest

		return if(saved != null) {
			Result.Success(saved)
		} else {
			Result.Error(IOException("No saved request"))
		}
	}
}
