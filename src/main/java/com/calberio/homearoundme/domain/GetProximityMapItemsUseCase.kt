package com.calberio.homearoundme.domain

import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.homearoundme.data.model.aroundme.map.toMapProximityItem
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.point.Point
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.ClusterLevel
import com.calberio.repository.proximity.data.model.ProximityContext

/**
 * The around-me map's items around a position, with their categories from the network's
 * filters.
 */
class GetProximityMapItemsUseCase(
    private val repository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager
) {
    suspend operator fun invoke(latLng: LatLng, context: ProximityContext): Result<List<MapItem>> =
        repository.getMapPoints(latLng, null, context).map { it.toMapItems(appNetworkManager) }
}

/**
 * Points that make no map item (a stop point, or one without a cluster level when levels are
 * given) are logged and left out.
 */
internal fun List<Point>.toMapItems(appNetworkManager: AppNetworkManager, levels: List<ClusterLevel>? = null): List<MapItem> {
    val network = appNetworkManager.network
    return mapNotNull { point ->
        try {
            point.toMapProximityItem(network.brands, network.layouts.proximities, levels)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
