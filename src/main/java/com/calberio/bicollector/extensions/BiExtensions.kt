package com.calberio.bicollector.extensions

import com.calberio.model.core.data.network.AppNetwork
import com.calberio.model.core.data.network.AppNetworkManager

/**
 * BI is on only when option ENABLE_BI is an IntOption set to 1; off while no network is loaded.
 */
fun AppNetworkManager.hasBI(): Boolean = runCatching { network }.getOrNull()?.options.orEmpty().any {
        it.id == "ENABLE_BI" &&
        it is AppNetwork.Option.IntOption &&
        it.value == 1
}
