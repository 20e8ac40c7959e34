package com.calberio.repository.core.data.transport.model

import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager

/**
 * Holds the current network; the start screen sets it with [updateCurrentNetwork] each time the
 * network is (re)loaded. Until then it is the network that the last load [stored] (the configuration
 * screen's, on a first launch); reading it with none stored throws IllegalStateException. Its id is known before:
 * the one of the network the app is [builtFor], which the network's own load asks for.
 */
class AppNetworkManagerImpl(private val stored: () -> AppNetwork? = { null }, private val builtFor: Int? = null) : AppNetworkManager {
    @Volatile
    private var current: AppNetwork? = null

    fun updateCurrentNetwork(network: AppNetwork) {
        current = network
    }

    override fun getNetwork(): AppNetwork = current ?: stored()?.also { current = it } ?: throw IllegalStateException("No network loaded yet")

    override fun getId(): Int = (current ?: stored())?.id ?: builtFor ?: getNetwork().id
}
