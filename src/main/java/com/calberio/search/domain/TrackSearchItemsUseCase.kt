package com.calberio.search.domain

import com.calberio.core.utilities.result.Result
import com.calberio.repository.searchplace.data.PlaceRepository

/**
 * Reports the place picked among the last search results.
 */
class TrackSearchItemsUseCase(
    private val placeRepository: PlaceRepository,
) {
    suspend operator fun invoke(itemId: String): Result<Unit> = placeRepository.track(itemId)
}
