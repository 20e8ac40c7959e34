/*
 * Deletes a locally stored search item by id and returns the repository's Result unchanged.
 */
package com.calberio.search.domain

import com.calberio.core.utilities.result.Result
import com.calberio.repository.searchplace.data.PlaceRepository

class DeleteSearchItemByIdLocalUseCase(
    private val placeRepository: PlaceRepository,
) {
    operator fun invoke(itemId: String): Result<Unit> {
        return placeRepository.deleteSearchItemById(itemId)
    }
}
