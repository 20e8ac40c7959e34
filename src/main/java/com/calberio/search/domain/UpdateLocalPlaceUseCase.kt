/*
 * Syncs stored search places with changed POIs. Each pair's new POI is stored under its own id,
 * and when the id changed, the old entry is deleted first.
 */
package com.calberio.search.domain

import com.calberio.log.Timber
import com.calberio.model.core.data.place.CheckPlacePoi
import com.calberio.model.search.data.toSearchPlace
import com.calberio.repository.searchplace.data.PlaceRepository

class UpdateLocalPlaceUseCase(
    private val placeRepository: PlaceRepository
) {
    operator fun invoke(newPoi: List<CheckPlacePoi>) {
        for (poi in newPoi) {
            // Failures are caught per item, so one bad POI does not stop the rest. If the delete
            // succeeds and the add then throws, the old entry is gone and no replacement is
            // stored.
            try {
                val place = poi.newPoi.toSearchPlace()
                if (poi.oldPoi.id == poi.newPoi.id) {
                    Timber.d("same id, replacing")
                    placeRepository.addItem(place)
                } else {
                    Timber.d("different id ${poi.oldPoi.id} != ${poi.newPoi.id}, delete and insert")
                    placeRepository.deleteSearchItemById(poi.oldPoi.id)
                    placeRepository.addItem(place)
                }
            } catch (e: RuntimeException) {
                Timber.w(e)
            }
        }
    }
}
