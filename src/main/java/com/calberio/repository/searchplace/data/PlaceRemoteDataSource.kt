/*
 * Runs the place search and recent-places requests for the current network id through one wrapper.
 * The wrapper turns any thrown exception except coroutine cancellation into a Result.Error that
 * carries a NetworkCallException with a user-facing text.
 */
package com.calberio.repository.searchplace.data

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.searchplace.api.SearchPlaceService
import com.calberio.repository.searchplace.data.model.PlaceResponse
import com.calberio.repository.searchplace.data.model.PlacesResponse
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.calberio.sdk.result.parse
import org.koin.core.context.GlobalContext
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/** Places found by name on the network's server; a failed request gives Result.Error. */
class PlaceRemoteDataSource(
    private val service: SearchPlaceService,
    private val network: AppNetworkManager,
) {
    suspend fun loadPlace(search: String, limit: Int): Result<PlacesResponse> =
        call("Unable to search places") { service.getPlaces(network.id, search, limit).parse() }

    suspend fun getRecentPlaceItems(): Result<List<PlaceResponse>> =
        call("Unable to get recent places") { service.getRecentPlaces(network.id).parse() }

    /**
     * Inline so the request lambda, which calls suspend service functions, may suspend inside the
     * try of the calling suspend function.
     */
    private inline fun <T> call(message: String, request: () -> Result<T>): Result<T> = try {
        request()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so a cancelled coroutine stops instead of being reported as a
        // failed search.
        throw e
    } catch (e: Exception) {
        Timber.w(e)
        // Timeouts, refused connections and unknown hosts get the localized not-connected text
        // from the Context held by Koin; any other exception keeps the caller's message.
        val text = if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException) {
            GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
        } else {
            message
        }
        Result.Error(NetworkCallException(text, e))
    }
}
