/*
 * Fetches data about one transit line (real-time vehicle journeys, stop points by direction, TOD
 * zone details, a feed's HTML and the line record) from InstantCoreServiceV3 and wraps each
 * outcome in a Result. Every public suspend function delegates to a private request function,
 * catches any Exception it throws, logs it and returns Result.Error holding a
 * NetworkCallException. The private functions turn unsuccessful HTTP responses into
 * Result.Error(response) and handle missing bodies before returning Result.Success. The only state
 * is the injected service and network manager.
 */
package com.calberio.repository.core.data.line

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.core.api.InstantCoreServiceV3
import com.calberio.sdk.R
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.sdk.result.NetworkCallException
import com.calberio.webservice.core.data.DirectionResponse
import com.calberio.webservice.core.data.LinesResponse
import com.calberio.webservice.core.data.VehicleJourneysResponse
import com.calberio.webservice.core.data.place.TodZoneResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.koin.core.context.GlobalContext

class LineRemoteDataSource(
    private val service: InstantCoreServiceV3,
    private val appNetworkManager: AppNetworkManager,
) {
    /**
     * Re-read from appNetworkManager on every request, so a changed network id applies to the next
     * call without rebuilding this class.
     */
    private val networkId: Int
        get() = appNetworkManager.id

    suspend fun getRealTimeVehicles(lineId: String): Result<VehicleJourneysResponse.VehicleJourneysDirectionResponse> {
        return try {
            requestRealTimeVehicles(lineId)
        } catch (exception: Exception) {
            Timber.w(exception)
            // Connectivity failures get a user-facing "not connected" message
            val message = when (exception) {
                is SocketTimeoutException, is ConnectException, is UnknownHostException ->
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                else -> "Unable to get vehicles journey"
            }
            // The caught exception is kept as the cause, so callers can still inspect the
            // underlying failure behind the readable message.
            Result.Error(NetworkCallException(message, exception))
        }
    }

    /**
     * Two separate null checks give distinct NoDataException messages: a null body versus a body
     * whose vehicleJourneys is null. For lineId "12", the second case gives "No destination found
     * for line id : 12".
     */
    private suspend fun requestRealTimeVehicles(lineId: String): Result<VehicleJourneysResponse.VehicleJourneysDirectionResponse> {
        val response = service.getRealTimeVehicleAsync(networkId, lineId)
        if (response.isSuccessful) {
            val body = response.body()
                ?: return Result.Error(NoDataException("Journey vehicles response body is null"))
            val vehicleJourneys = body.vehicleJourneys
                ?: return Result.Error(NoDataException("No destination found for line id : $lineId"))
            return Result.Success(vehicleJourneys)
        } else {
            // The raw unsuccessful response goes to Result.Error unchanged, so status details stay
            // with the caller instead of being turned into a message here.
            return Result.Error(response)
        }
    }

    /**
     * Uses the same connectivity mapping as getRealTimeVehicles; any other exception gets the
     * fixed text "Unable to get line stops".
     */
    suspend fun getLineStops(lineId: String): Result<List<DirectionResponse>> {
        return try {
            requestLineStops(lineId)
        } catch (exception: Exception) {
            Timber.w(exception)
            val message = when (exception) {
                is SocketTimeoutException, is ConnectException, is UnknownHostException ->
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                else -> "Unable to get line stops"
            }
            Result.Error(NetworkCallException(message, exception))
        }
    }

    private suspend fun requestLineStops(lineId: String): Result<List<DirectionResponse>> {
        val response = service.getLineDirectionsStopPointsAsync(networkId, lineId, true)
        return if (response.isSuccessful) {
            val body = response.body()
            // Only the body itself is null-checked; body.directions is passed on as it is, so
            // Success may carry an empty list.
            val data = if (body == null) {
                Result.Error(NoDataException("Destinations response body is null"))
            } else {
                Result.Success(body.directions)
            }
            data
        } else {
            Result.Error(response)
        }
    }

    /**
     * Same catch-and-map pattern as the other public functions, giving Result.Error with a
     * NetworkCallException when the call throws.
     */
    suspend fun getTodZoneInformation(lineId: String): Result<TodZoneResponse> {
        return try {
            requestTodZoneInformation(lineId)
        } catch (exception: Exception) {
            Timber.w(exception)
            val message = when (exception) {
                is SocketTimeoutException, is ConnectException, is UnknownHostException ->
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                else -> "Unable to get line stops"
            }
            Result.Error(NetworkCallException(message, exception))
        }
    }

    private suspend fun requestTodZoneInformation(lineId: String): Result<TodZoneResponse> {
        val response = service.getLineTodInformation(networkId, lineId)
        return if (response.isSuccessful) {
            val body = response.body()
            val data = if (body == null) {
                Result.Error(NoDataException("Destinations response body is null"))
            } else {
                // The whole response body is returned, not a field of it as in requestLineStops.
                Result.Success(body)
            }
            data
        } else {
            Result.Error(response)
        }
    }

    suspend fun getTwitterFeed(lineId: String): Result<String> {
        // Built before the try so the fallback message names the line: lineId "7" gives "Unable to
        // get a twitter feed for a line with ID 7".
        val defaultMessage = "Unable to get a twitter feed for a line with ID $lineId"
        return try {
            requestTwitterFeed(lineId)
        } catch (exception: Exception) {
            Timber.w(exception)
            val message = when (exception) {
                is SocketTimeoutException, is ConnectException, is UnknownHostException ->
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                else -> defaultMessage
            }
            Result.Error(NetworkCallException(message, exception))
        }
    }

    private suspend fun requestTwitterFeed(lineId: String): Result<String> {
        val response = service.getTwitterFeed(networkId, lineId)
        if (!response.isSuccessful) {
            return Result.Error(response)
        }

        // Unlike the first three request functions, a null body here becomes
        // Result.Error(response) instead of a NoDataException.
        val result = response.body() ?: return Result.Error(response)
        // A null html field becomes an empty string, so a successful call with no feed still
        // returns Success("") rather than an error.
        return Result.Success(result.html ?: "")
    }

    suspend fun getLine(lineId: String): Result<LinesResponse> {
        // Built before the try so the fallback message includes lineId.
        val defaultMessage = "Unable to request line data for line with ID $lineId"
        return try {
            requestLine(lineId)
        } catch (exception: Exception) {
            Timber.w(exception)
            val message = when (exception) {
                is SocketTimeoutException, is ConnectException, is UnknownHostException ->
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                else -> defaultMessage
            }
            Result.Error(NetworkCallException(message, exception))
        }
    }

    private suspend fun requestLine(lineId: String): Result<LinesResponse> {
        val response = service.getLine(networkId, lineId)
        if (!response.isSuccessful) {
            return Result.Error(response)
        }

        // A successful response with a null body is reported through the response itself, matching
        // requestTwitterFeed.
        val result = response.body() ?: return Result.Error(response)
        return Result.Success(result)
    }
}
