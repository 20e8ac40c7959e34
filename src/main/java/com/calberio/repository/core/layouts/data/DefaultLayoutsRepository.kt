/*
 * Builds two Store4 caches for layout data. The rocket store pulls rocket items from the remote
 * source, writes each response to disk through the local source, and reads the mapped model back
 * from disk. The layouts store fetches straight from the network and keeps no disk copy. Both
 * stores are keyed by Unit, so each holds a single value.
 */
package com.calberio.repository.core.layouts.data

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.calberio.core.utilities.result.getOrNull
import com.calberio.model.core.data.layouts.LayoutItems
import com.calberio.model.core.data.layouts.RocketItem
import com.calberio.webservice.core.data.layouts.RocketItemResponse
import com.calberio.webservice.core.data.layouts.toLayoutModels
import com.calberio.webservice.core.data.layouts.toRocketItemModel
import kotlinx.coroutines.flow.flow

class DefaultLayoutsRepository(
    private val remote: LayoutsRemoteDataSource,
    private val local: LayoutsLocalDataSource
) :
    LayoutsRepository {

    override val rocket: Store<Unit, RocketItem> = StoreBuilder.from<Unit, RocketItemResponse, RocketItem>(
        fetcher = Fetcher.ofFlow { _: Unit ->
            flow {
                // A failed call emits nothing, so the writer is never called and the file on disk
                // keeps its last content.
                remote.getRocketItems().getOrNull()?.let {
                    emit(it)
                }
            }
        },

        sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = { _: Unit ->
                // from disk
                local.getRocketItems()?.toRocketItemModel()
            },
            writer = { _: Unit, networkResponse ->
                // into disk
                local.saveRocketItems(networkResponse)
            }
        )
    ).build()

    override val layouts: Store<Unit, LayoutItems> = StoreBuilder.from(
        fetcher = Fetcher.of { _: Unit ->
            // from network
            remote.getLayoutItems().getOrNull()?.toLayoutModels() ?: LayoutItems()
        }
    ).build()
}
