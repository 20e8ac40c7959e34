package com.calberio.repository.core.data.transport.model

import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager

/**
 * Holds the current network; the start screen sets it with [updateCurrentNetwork] each time the
 * network is (re)loaded. Reading it before the first load throws IllegalStateException.
 */
class AppNetworkManagerImpl : AppNetworkManager {
    @Volatile
    private var current: AppNetwork? = null

    fun updateCurrentNetwork(network: AppNetwork) {
        current = network
    }

    override fun getNetwork(): AppNetwork = current ?: throw IllegalStateException("No network loaded yet")

    override fun getId(): Int = getNetwork().id
}
