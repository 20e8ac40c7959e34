/*
 * Fetches one network from the service and turns every outcome into a Result: requestNetwork makes
 * the call with an id read from shared preferences, and getNetwork wraps it so that failures come
 * back as Result.Error instead of exceptions.
 */
package com.calberio.repository.core.data.transport

import android.content.Context
import android.content.SharedPreferences

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.repository.core.api.InstantCoreServiceV1
import com.calberio.repository.core.data.network.AppNetworkResponse
import com.calberio.sdk.R
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.sdk.result.NetworkCallException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import org.koin.core.context.GlobalContext

@Suppress("BlockingMethodInNonBlockingContext")
class NetworkRemoteDataSource(
    private val service: InstantCoreServiceV1,
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Exceptions thrown by the call, other than cancellation, are logged and returned as
     * Result.Error instead of propagating.
     */
    suspend fun getNetwork(): Result<AppNetworkResponse> = try {
        requestNetwork()
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation still propagates, since the broader Exception
        // catch below would otherwise swallow it.
        throw e
    } catch (e: Exception) {
        Timber.w(e)
        val errorMessage = when (e) {
            is SocketTimeoutException,
            is ConnectException,
            is UnknownHostException -> {
                // Connection-level failures get a localized message, and the Context comes from
                // Koin's global container, so Koin must be started before this runs.
                GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
            }
            else -> {
                "Unable to get network"
            }
        }
        Result.Error(NetworkCallException(errorMessage, e))
    }

    private suspend fun requestNetwork(): Result<AppNetworkResponse> {
        // When KEY_NETWORK was never stored, -1 is sent as the id.
        val response = service.getNetwork(sharedPreferences.getInt("KEY_NETWORK", -1))
        return if (response.isSuccessful) {
            val list = response.body()
            // Only the first network is used, and a null or empty networks list yields null here.
            val network = list?.networks?.firstOrNull()
            if (network != null) Result.Success(network)
            else when {
                // A missing body and a missing network get different messages.
                list == null -> Result.Error(NoDataException("Network response body is null"))
                else -> Result.Error(NoDataException("No network object found in the networks array"))
            }
        } else {
            Result.Error(response)
        }
    }
}
