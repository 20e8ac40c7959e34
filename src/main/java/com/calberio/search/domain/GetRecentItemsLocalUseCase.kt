/*
 * Loads recent place items from the repository and converts each one to a Poi.
 */
package com.calberio.search.domain

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.place.Poi
import com.calberio.model.search.data.toPoi
import com.calberio.repository.searchplace.data.PlaceRepository

class GetRecentItemsLocalUseCase(
    private val placeRepository: PlaceRepository,
) {
    suspend operator fun invoke(): List<Poi> {
        val recentItemResult = placeRepository.getRecentPlaceItems()

        // Any non-Success result, such as Result.Error, yields an empty list, so failures never
        // reach the caller.
        return when {
            recentItemResult is Result.Success ->
                recentItemResult.data.map { it.toPoi() }
            else -> emptyList()
        }
    }
}
