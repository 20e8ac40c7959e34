/*
 * Removes an avoided line by id through the repository and reports success; an exception from the
 * repository propagates instead.
 */
package com.calberio.route.domain

import com.calberio.core.utilities.result.Result
import com.calberio.repository.journey.data.JourneyRepository

class RemoveAvoidLineUseCase(private val repository: JourneyRepository) {

	suspend operator fun invoke(id: String): Result<Unit> {
		repository.removeAvoidedLine(id)
		return Result.Success(Unit)
	}
}
