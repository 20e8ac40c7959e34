/*
 * Builds the around-me list component for a position by asking the proximity repository for nearby
 * items and mapping the result with the network brands and proximity filters current at the time
 * of the call.
 */
package com.calberio.homearoundme.domain

import android.content.res.Resources
import com.calberio.homearoundme.data.model.aroundme.AroundMeItemsComponent
import com.calberio.homearoundme.data.model.aroundme.toAroundMeItemsComponent
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.proximity.data.ProximityRepository

class GetProximityListItemsUseCase(
    private val repository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager,
    private val resources: Resources,
) {
    private val operators: Map<String, AppNetwork.Operator>
        get() = appNetworkManager.network.brands

    private val proximities: List<ProximityFilters>
        get() = appNetworkManager.network.layouts.proximities

    /**
     * limit defaults to 40. Callers may pass null, and what null means is left to the repository.
     */
    suspend operator fun invoke(latLng: LatLng, limit: Int? = 40): AroundMeItemsComponent =
        repository.getProximityListComponent(latLng = latLng, limit = limit)
            .toAroundMeItemsComponent(resources = resources, operators = operators, proximities = proximities)
}
