/*
 * Resolves a single ProximityItem for an id and position, trying cheaper sources first. It checks
 * the proximity repository's place cache, then its zone cache. Only if both miss does it fetch a
 * fresh proximity list around the position through GetProximityListItemsUseCase and search it. A
 * Result.Error is returned only when none of the three yields an item.
 */
package com.calberio.homearoundme.domain

import android.content.res.Resources
import com.calberio.core.util.extensions.maybeAs
import com.calberio.core.utilities.result.Result
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ClusteredLineStopPoint
import com.calberio.homearoundme.data.model.aroundme.list.proximity.ProximityItem
import com.calberio.homearoundme.data.model.aroundme.list.proximity.toProximityItem
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.sdk.data.commons.NoDataException

class GetProximityDetailedItemUseCase(
    private val getProximityList: GetProximityListItemsUseCase,
    private val repository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager,
    private val resources: Resources,
) {

    private val operators: Map<String, AppNetwork.Operator>
        get() = appNetworkManager.network.brands

    private val proximities: List<ProximityFilters>
        get() = appNetworkManager.network.layouts.proximities

    suspend operator fun invoke(id: String, latLng: LatLng): Result<ProximityItem> {
        // Cached places are mapped with fetchedMoreInfo left at its default, unlike the parking
        // and kick scooter use cases, which set it to true.
        repository.getProximityPlaceItemFromCache(id, latLng)?.let {
            return Result.Success(
                it.place.toProximityItem(
                    resources = resources,
                    operators = operators,
                    proximities = proximities,
                    distance = it.distance,
                )
            )
        }
        repository.getProximityZoneItemFromCache(id)?.let {
            return Result.Success(it.zone.toProximityItem())
        }
        // Clustered line stops are matched by exact coordinates, not id. A cluster at the queried
        // latLng matches even if its id differs, while every other item must have the same id.
        return getProximityList(latLng = latLng, limit = 5).list.firstOrNull {
            when (it) {
                is ClusteredLineStopPoint -> {
                    it.latLng == latLng
                }

                else -> {
                    it.id == id
                }
            }
        }?.maybeAs<ProximityItem>()?.let { Result.Success(it) }
            ?: Result.Error(exception = NoDataException("Find a way to always have a proximity Item"))
    }
}
