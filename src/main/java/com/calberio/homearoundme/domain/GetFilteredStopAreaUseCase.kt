/*
 * Builds the around-me list from the repository's proximity component for the user's position. It
 * keeps only the stop areas within the requested distance and reports an error when none remain.
 */
package com.calberio.homearoundme.domain

import android.content.res.Resources
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.list.proximity.StopArea
import com.calberio.homearoundme.data.model.aroundme.toAroundMeItemsComponent
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.sdk.data.commons.NoDataException

class GetFilteredStopAreaUseCase(
    private val repository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager,
    private val resources: Resources
) {
    /**
     * Read from the current network on each access, like proximities below.
     */
    private val operators: Map<String, AppNetwork.Operator> get() = appNetworkManager.network.brands
    private val proximities get() = appNetworkManager.network.layouts.proximities

    internal suspend operator fun invoke(
        userLatLng: LatLng,
        distanceFilter: Int
    ): Result<List<StopArea>> {
        // The distance check is inclusive: with distanceFilter 500 and stop areas at 120, 500 and
        // 650, the first two are kept.
        return repository.getProximityListComponent(userLatLng).toAroundMeItemsComponent(
            resources = resources,
            operators = operators,
            proximities = proximities
        ).list.filterIsInstance<StopArea>().filter { it.distance <= distanceFilter }
            .ifEmpty { null }?.let {
                // An empty filtered list becomes Result.Error(NoDataException) rather than a
                // success with no items.
                Result.Success(it)
            } ?: Result.Error(NoDataException())
    }
}
