package com.calberio.repository.core.data.transport.disruptions

import com.calberio.model.core.data.network.AppNetworkManager
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.`is`.android.data.remote.InstantService
import com.`is`.android.domain.disruptions.LinesDisruption
import retrofit2.await

/** The disruptions of the network's lines, as the notification badge counts them. */
class DisruptionRepository(
    private val service: InstantService,
    private val appNetworkManager: AppNetworkManager
) {
    private val activeNotifiableDisruptions: Store<List<String>, List<LinesDisruption>> =
        StoreBuilder.from(Fetcher.of { lineIds: List<String> ->
            service.getSpecificDisruptions(appNetworkManager.getId(), lineIds.joinToString(separator = "|"))
                .await()
                .disruptions
                .flatMap { it.currentDisruptions.orEmpty() }
                .distinctBy { it.id }
        }).build()

    /** The disruptions in force now on the lines of the key (their ids), each counted once. */
    fun getActiveNotifiableDisruptions(): Store<List<String>, List<LinesDisruption>> = activeNotifiableDisruptions
}
