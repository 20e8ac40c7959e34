package com.calberio.homearoundme.domain

import android.content.Context
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.map
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.homearoundme.data.model.aroundme.map.toMapProximityItem
import com.calberio.log.Timber
import com.calberio.maps.model.LatLng
import com.calberio.model.core.data.layouts.ProximityFilters
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.model.core.data.point.Point
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import com.calberio.repository.proximity.data.ProximityRepository
import com.calberio.repository.proximity.data.model.ClusterLevel
import com.calberio.repository.proximity.data.model.ProximityContext
import kotlinx.coroutines.flow.first

/**
 * The around-me map's items around a position, with their categories from the filters of
 * [mapItemFilters].
 */
class GetProximityMapItemsUseCase(
    private val repository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager,
    private val context: Context,
    private val aroundMeV2Repository: AroundMeV2Repository
) {
    suspend operator fun invoke(latLng: LatLng, context: ProximityContext): Result<List<MapItem>> {
        val filters = mapItemFilters(this.context, appNetworkManager, aroundMeV2Repository)
        return repository.getMapPoints(latLng, null, context).map { it.toMapItems(appNetworkManager, filters) }
    }
}

/**
 * The filters that give the map's items their categories: the user's around-me options where the
 * options (proximity v2) feature is on, else the
 * network's filters.
 */
internal suspend fun mapItemFilters(context: Context, appNetworkManager: AppNetworkManager, options: AroundMeV2Repository): List<ProximityFilters> =
    if (context.hasFeature(Feature.HomeAroundMe.ProximityV2, false)) options.getCurrentMapOptionsFlow().first().filters.map { it.filters }
    else appNetworkManager.network.layouts.proximities

/**
 * Points that make no map item (a stop point, or one without a cluster level when levels are
 * given) are logged and left out.
 */
internal fun List<Point>.toMapItems(appNetworkManager: AppNetworkManager, filters: List<ProximityFilters>, levels: List<ClusterLevel>? = null): List<MapItem> {
    val network = appNetworkManager.network
    return mapNotNull { point ->
        try {
            point.toMapProximityItem(network.brands, filters, levels)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
