/*
 * Fetches the useful links for the current network from the remote service and wraps the outcome
 * in a Result instead of letting failures escape. The public load method delegates to the private
 * request, catches any exception it throws and turns it into an error carrying a user-facing
 * message.
 */
package com.`is`.android.data.usefullinks

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.result.NetworkCallException
import com.`is`.android.ISApp
import com.`is`.android.R
import com.`is`.android.data.remote.InstantCoreService
import com.`is`.android.data.usefullinks.model.UsefulLink
import com.`is`.android.data.usefullinks.model.toUsefulLink
import org.koin.core.context.GlobalContext
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal class UsefulLinksRemoteDataSource(
    private val service: InstantCoreService,
    private val network: AppNetworkManager,
) {

    suspend fun loadUsefulLink(): Result<List<UsefulLink>> {
        // Resolved before the request on every call, so it is read even when the load succeeds.
        val errorMessage = ISApp.appContext.getString(R.string.useful_links_error_loading)
        return try {
            requestLoadUsefulLink()
        } catch (e: Exception) {
            Timber.w(e)
            // Only these three types get the not-connected text; any other exception, including
            // one from mapping the body, gets the generic message.
            val isNetworkError = e is SocketTimeoutException || e is ConnectException || e is UnknownHostException
            val message = if (isNetworkError) {
                // Read through Koin's global context, so Koin must already be started when a
                // network failure happens.
                GlobalContext.get()
                    .get<Context>()
                    .getString(com.calberio.sdk.R.string.error_network_not_connected)
            } else {
                errorMessage
            }

            Result.Error(NetworkCallException(message, e))
        }
    }

    private suspend fun requestLoadUsefulLink(): Result<List<UsefulLink>> {
        val response = service.getUsefulLinks(network.id)
        return if (response.isSuccessful) {
            // A successful response with no body becomes an empty list, not an error.
            Result.Success(response.body()?.map { it.toUsefulLink() } ?: emptyList())
        } else {
            // This error is returned directly, so it skips the catch and is never wrapped in
            // NetworkCallException.
            Result.Error(IOException("Error getting useful links ${response.code()} ${response.message()}"))
        }
    }
}
