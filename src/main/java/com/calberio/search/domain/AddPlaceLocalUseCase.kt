package com.calberio.search.domain

import com.calberio.repository.searchplace.data.PlaceRepository

/**
 * Saves a place picked from the last search results into the local history (the recent items).
 */
class AddPlaceLocalUseCase(
    private val placeRepository: PlaceRepository,
) {
    operator fun invoke(itemId: String) {
        placeRepository.addSearchItem(itemId)
    }
}
