package com.`is`.android.domain.usecases

import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.place.Place
import com.calberio.repository.proximity.data.ProximityRepository

/** The brand of a cached around-me place; null when the place is not cached, not branded, or its brand is unknown. */
class GetPlaceItemBrandUseCase(
    private val repository: ProximityRepository,
    private val networkManager: AppNetworkManager
) {
    operator fun invoke(placeItemId: String): AppNetwork.Operator? {
        val brandId = (repository.getProximityPlaceItemFromCache(placeItemId)?.place as? Place.Branded)?.brandId ?: return null
        return networkManager.network.brands[brandId]
    }
}
