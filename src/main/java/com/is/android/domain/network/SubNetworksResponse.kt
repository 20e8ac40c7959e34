package com.`is`.android.domain.network

import com.calberio.model.core.data.transport.SubNetwork

/** The sub-networks of the network, as the server lists them. */
data class SubNetworksResponse(val subNetworks: List<SubNetwork>? = null)
