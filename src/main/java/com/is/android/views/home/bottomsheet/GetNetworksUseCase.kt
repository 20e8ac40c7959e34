package com.`is`.android.views.home.bottomsheet

import android.content.Context
import com.calberio.core.util.Feature
import com.calberio.core.util.hasFeature
import com.calberio.model.core.data.network.AppNetworkManager

/** The networks whose e-tickets the app sells: the current one when it has e-ticketing, else none. */
class GetNetworksUseCase(private val context: Context, private val appNetworkManager: AppNetworkManager) {
    operator fun invoke(): List<Int> = if (context.hasFeature(Feature.Eticketing)) listOf(appNetworkManager.id) else emptyList()
}
