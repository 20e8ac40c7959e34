/*
 * Fetches the around-me map items inside a map rectangle. Each item takes its category from
 * mapItemFilters and its cluster levels from the clustering config.
 */
package com.calberio.homearoundme.domain

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrNull
import com.calberio.core.utilities.result.map
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.maps.model.LatLngBounds
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.ProximityContext

/** The around-me map items inside [LatLngBounds], each with its cluster levels. */
class GetProximityMapItemsInBoundUseCase(
    private val repository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager,
    private val context: Context,
    private val aroundMeV2Repository: AroundMeV2Repository
) {
    /**
     * The parameter context is the proximity request context; the Android Context is this.context.
     */
    suspend operator fun invoke(bounds: LatLngBounds, context: ProximityContext): Result<List<MapItem>> {
        // A failed clustering config gives null levels, and then toMapItems drops no point for
        // lacking a level.
        val levels = repository.getClusteringConfig().getOrNull()
        // The server takes the south-west and north-east corners as "lat,lon".
        val corners = listOf(bounds.southwest, bounds.northeast).map { "${it.latitude},${it.longitude}" }
        val filters = mapItemFilters(this.context, appNetworkManager, aroundMeV2Repository)
        // No centre is sent, only the corners: for example ["48.8,2.2", "48.9,2.4"].
        return repository.getMapPoints(null, corners, context).map { it.toMapItems(appNetworkManager, filters, levels) }
    }
}
