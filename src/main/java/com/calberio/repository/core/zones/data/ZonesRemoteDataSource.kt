/*
 * Fetches one brand's zones from the V3 core service and always returns a Result instead of
 * throwing. requestZones calls the service with the network manager's id and turns parse failures
 * into Result.Error. Exceptions thrown by the call itself reach getZones, which logs them and
 * wraps them in a NetworkCallException.
 */
package com.calberio.repository.core.zones.data

import android.content.Context

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.core.api.InstantCoreServiceV3
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.calberio.sdk.result.parse
import com.calberio.webservice.core.data.zones.ProviderZoneResponse

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.koin.core.context.GlobalContext

class ZonesRemoteDataSource(
    private val appNetworkManager: AppNetworkManager,
    private val service: InstantCoreServiceV3
) {

    suspend fun getZones(brandId: String): Result<ProviderZoneResponse> {
        // The braces are literal, so brand 42 gives "Unable to get zones for brand {42}".
        val errorMessage = "Unable to get zones for brand {$brandId}"
        return try {
            requestZones(brandId)
        } catch (e: Exception) {
            Timber.w(e)
            // Only timeouts, refused connections and unresolved hosts get the localized
            // not-connected text. Any other exception keeps errorMessage.
            val isNetwork = e is SocketTimeoutException
                    || e is ConnectException
                    || e is UnknownHostException
            val message = if (isNetwork) {
                // The Context comes from Koin's global container, so Koin must already be started
                // here.
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            } else {
                errorMessage
            }

            Result.Error(NetworkCallException(message, e))
        }
    }

    private suspend fun requestZones(brandId: String): Result<ProviderZoneResponse> {
        val response = service.getBrandZoneAsync(appNetworkManager.id, brandId)
        return try {
            response.parse()
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
