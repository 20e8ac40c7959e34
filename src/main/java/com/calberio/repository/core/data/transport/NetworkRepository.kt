/*
 * Builds a single-entry Store that fetches the network description from one remote source and
 * layout settings from another, merges them, saves the merged response locally and serves it
 * converted to AppNetwork. Per the Store library, fetched data goes through the writer into local
 * storage, and readers get it back through nonFlowReader, so consumers always see the locally
 * stored copy. A memory cache in front of that copy is dropped one hour after each write. The last
 * two members read the local copy directly, bypassing the Store and its cache.
 */
package com.calberio.repository.core.data.transport

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.calberio.core.utilities.result.getOrNull
import com.calberio.core.utilities.result.getOrThrow
import com.calberio.model.core.data.network.AppNetwork
import com.calberio.repository.core.data.network.AppNetworkResponse
import com.calberio.repository.core.data.network.toAppNetwork
import com.calberio.repository.core.layouts.data.LayoutsRemoteDataSource
import com.calberio.webservice.core.data.layouts.LayoutTabModesResponse
import com.calberio.webservice.core.data.layouts.ProximityResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.time.Duration.Companion.hours

public class NetworkRepository : KoinComponent {

    /**
     * Koin's inject() resolves each data source lazily, on first access, not at construction.
     */
    private val local: NetworkLocalDataSource by inject()
    private val remote: NetworkRemoteDataSource by inject()
    private val layoutsRemote: LayoutsRemoteDataSource by inject()

    /**
     * The key is Unit, so the Store holds exactly one network entry.
     */
    public val network: Store<Unit, AppNetwork> = StoreBuilder.from<Unit, AppNetworkResponse, AppNetwork>(
        fetcher = Fetcher.ofFlow {
            // Every value this flow emits is passed to the source-of-truth writer below.
            fetchNetworkAndLayouts()
        },
        sourceOfTruth = SourceOfTruth.of(
            nonFlowReader = {
                local.getNetwork()?.toAppNetwork()
            },
            writer = { _, data ->
                local.saveNetwork(data)
            }
        )
    )
        .cachePolicy(
            MemoryPolicy.builder<Unit, AppNetwork>()
                .setExpireAfterWrite(1.hours)
                .build()
        )
        .build()

    /**
     * Fetches the network and layouts from the remote data store.
     */
    private fun fetchNetworkAndLayouts(): Flow<AppNetworkResponse> =
        flow { emit(remote.getNetwork().getOrThrow()) }.combine(
            flow { emit(layoutsRemote.getLayoutItems().getOrNull()) }
        ) { networkResponse,
            layoutData ->
            // Only update the layouts if we have a successful layout data
            if (layoutData != null) {
                // When layout data arrives, these two scalar fields are overwritten
                // unconditionally.
                networkResponse.layouts.useSectionsInPlacesSearch = layoutData.useSectionsInPlacesSearch
                networkResponse.layouts.displayTab = layoutData.displayTab
                // Lists replace the network's values only when non-empty, so an empty homePanel
                // from the layouts call keeps the network's own list.
                layoutData.homePanel.takeIf(List<String>::isNotEmpty)?.let {
                    networkResponse.layouts.homePanel = it
                }
                layoutData.itineraryResultLayoutTabModes.takeIf(List<LayoutTabModesResponse>::isNotEmpty)?.let {
                    networkResponse.layouts.itineraryResultLayoutTabModes = it
                }
                layoutData.proximities.takeIf(List<ProximityResponse>::isNotEmpty)?.let {
                    networkResponse.layouts.proximities = it
                }
                layoutData.modes.takeIf(List<String>::isNotEmpty)?.let {
                    networkResponse.modes = it
                }
            }

            // A failed network call throws through getOrThrow and fails the whole fetch, while a
            // failed layouts call becomes null, so the network response is still saved, just
            // without layout overrides.
            networkResponse
        }

    /**
     * Returns the raw stored response, not the converted AppNetwork the Store serves.
     */
    public val localNetwork: AppNetworkResponse?
        get() = local.getNetwork()

    public fun hasLocalNetwork(): Boolean =
        local.hasNetwork()
}
