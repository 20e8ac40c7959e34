package com.calberio.repository.core.data.transport.networkplans

import com.calberio.core.utilities.result.Result
import com.calberio.model.core.data.plans.PlanInfo
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import java.io.File

/** A map's file to fetch into [location] (a file path). */
data class MapFileQuery(val location: String, val plan: PlanInfo.Plan)

/** The network's maps, and their files once fetched onto the device. */
class NetworkPlanRepository(private val remote: RemoteNetworkPlanDataSource) {

    /** Every map category of the network, of all sources. */
    val plans: Store<Unit, Result<List<PlanInfo>>> = StoreBuilder.from(Fetcher.of { _: Unit -> remote.getNetworkMaps() }).build()

    /** A map's file, written at the query's location. */
    val mapFile: Store<MapFileQuery, Result<File>> = StoreBuilder.from(Fetcher.of { query: MapFileQuery ->
        when (val bytes = remote.getPlanBytes(query.plan)) {
            is Result.Success -> Result.Success(File(query.location).apply {
                parentFile?.mkdirs()
                writeBytes(bytes.data)
            })
            is Result.Error -> bytes
        }
    }).build()
}
