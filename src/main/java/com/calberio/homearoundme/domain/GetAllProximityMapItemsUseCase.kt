package com.calberio.homearoundme.domain

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.getOrNull
import com.calberio.core.utilities.result.map
import com.calberio.homearoundme.data.model.aroundme.map.MapItem
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.aroundme.v2.AroundMeV2Repository
import com.calberio.repository.proximity.data.ProximityRepository

/**
 * Every around-me map item of the network, each with its cluster levels. Their categories come
 * from the user's around-me options when the options (proximity v2) feature is on, else from the
 * network's filters.
 */
class GetAllProximityMapItemsUseCase(
    private val context: Context,
    private val repository: ProximityRepository,
    private val appNetworkManager: AppNetworkManager,
    private val aroundMeV2Repository: AroundMeV2Repository
) {
    suspend operator fun invoke(): Result<List<MapItem>> {
        val levels = repository.getClusteringConfig().getOrNull()
        val filters = mapItemFilters(context, appNetworkManager, aroundMeV2Repository)
        return repository.getAllMapPoints().map { it.toMapItems(appNetworkManager, filters, levels) }
    }
}
