/*
 * Calls the core service for layout and rocket items with the network manager's id, and hands back
 * each outcome as a Result instead of throwing. Each public method wraps a private request whose
 * own catch turns a failed parse into Result.Error. Anything thrown by the service call itself is
 * logged and wrapped in a NetworkCallException.
 */
package com.calberio.repository.core.layouts.data

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.core.api.InstantCoreServiceV3
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.calberio.sdk.result.parse
import com.calberio.webservice.core.data.layouts.LayoutItemsResponse
import com.calberio.webservice.core.data.layouts.RocketItemResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.koin.core.context.GlobalContext

class LayoutsRemoteDataSource constructor(
    private val appNetworkManager: AppNetworkManager,
    private val service: InstantCoreServiceV3
) {
    suspend fun getLayoutItems(): Result<LayoutItemsResponse> =
        try {
            requestLayoutItems()
        } catch (e: Exception) {
            Timber.w(e)
            Result.Error(
                NetworkCallException(
                    if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
                        val context: Context = GlobalContext.get().get()
                        context.getString(R.string.error_network_not_connected)
                    } else {
                        "Unable to get layout items"
                    },
                    e
                )
            )
        }

    /**
     * The service call sits outside the inner try, so its exceptions reach the outer catch in
     * getLayoutItems and get the network message. Parse failures come back as a plain Result.Error
     * without logging.
     */
    private suspend fun requestLayoutItems(): Result<LayoutItemsResponse> =
        service.getAllLayoutItemsAsync(appNetworkManager.id).let { response ->
            try {
                response.parse()
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    suspend fun getRocketItems(): Result<RocketItemResponse> =
        try {
            requestRocketItems()
        } catch (e: Exception) {
            Timber.w(e)
            Result.Error(
                NetworkCallException(
                    if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
                        val context: Context = GlobalContext.get().get()
                        context.getString(R.string.error_network_not_connected)
                    } else {
                        "Unable to get rocket items"
                    },
                    e
                )
            )
        }

    /**
     * Same split as requestLayoutItems: call failures propagate to getRocketItems, while parse
     * failures are returned directly.
     */
    private suspend fun requestRocketItems(): Result<RocketItemResponse> =
        service.getRocketItemsAsync(appNetworkManager.id).let { response ->
            try {
                response.parse()
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
}
