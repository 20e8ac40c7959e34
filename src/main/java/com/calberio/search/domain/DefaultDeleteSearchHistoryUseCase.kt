package com.calberio.search.domain

import com.calberio.feature.interop.search.DeleteSearchHistoryUseCase
import com.calberio.repository.searchplace.data.PlaceRepository

/**
 * Deletes every recent item kept by the search.
 */
class DefaultDeleteSearchHistoryUseCase(
    private val placeRepository: PlaceRepository,
) : DeleteSearchHistoryUseCase {
    override suspend fun invoke() {
        placeRepository.deleteLocalHistory()
    }
}
