/*
 * Fetches stop points, line schedules and parking, car sharing, charging and kick scooter station
 * details for the current network from PlaceService, and returns each outcome as a Result. Each
 * public suspend method delegates to a private request method. The request method passes
 * network.getId() to the service, turns a non-successful response into Error(response) and
 * extracts the payload. The public method logs any thrown Exception with Timber and wraps it in
 * NetworkCallException. Timeout, connect and unknown-host failures get a localized "not connected"
 * message; any other exception gets a fixed English message.
 */
package com.calberio.repository.place.data

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.core.utilities.result.Result.Error
import com.calberio.core.utilities.result.Result.Success
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.place.api.PlaceService
import com.calberio.sdk.R
import com.calberio.sdk.data.commons.NoDataException
import com.calberio.sdk.result.NetworkCallException
import com.calberio.webservice.core.data.StopPointResponse
import com.calberio.webservice.core.data.place.CarSharingStationResponse
import com.calberio.webservice.core.data.place.ChargingStationResponse
import com.calberio.webservice.core.data.place.KickScooterStationResponse
import com.calberio.webservice.core.data.place.ParkResponse
import com.calberio.webservice.core.data.place.WsSchedulesResponse
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import org.koin.core.context.GlobalContext

/**
 * Wraps PlaceService calls so that public methods report failures as Result.Error rather than
 * throwing; every thrown Exception, apart from cancellation in getStopPoint, is logged and
 * wrapped in NetworkCallException.
 */
class PlaceRemoteDataSource internal constructor(
    private val service: PlaceService,
    private val network: AppNetworkManager
) {
    /**
     * Returns the first stop point of the response on success. An unsuccessful response, or a body
     * without any stop point, comes back as Error from requestStopPoint, not as an exception.
     */
    suspend fun getStopPoint(id: String): Result<StopPointResponse> =
        try {
            requestStopPoint(id)
        } catch (ex: CancellationException) {
            // CancellationException is rethrown so that a cancelled coroutine stays cancelled
            // instead of being reported as a failed load.
            throw ex
        } catch (ex: Exception) {
            Timber.w(ex)
            // Only these three socket-level exception types count as "no connection". Any other
            // failure, including an unexpected parsing error, gets the generic message below.
            if (ex is SocketTimeoutException || ex is ConnectException || ex is UnknownHostException) {
                // The localized text is read through Koin's global container, so Koin must already
                // be started and must provide a Context, or this lookup itself throws.
                Error(
                    NetworkCallException(
                        GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected),
                        ex
                    )
                )
            } else {
                Error(NetworkCallException("Unable to load stop point", ex))
            }
        }

    /**
     * Makes exactly one service call per invocation, with no retry.
     */
    private suspend fun requestStopPoint(id: String): Result<StopPointResponse> {
        val response = service.getStopPointAsync(
            networkId = network.getId(),
            id = id
        )
        if (!response.isSuccessful) {
            return Error(response)
        }
        val body = response.body()
        // This fallback is created on every call but returned only when the body is null,
        // stopPoints is null or the list is empty. It carries 204 alongside the NoDataException.
        val error: Result<StopPointResponse> = Error(NoDataException("no stop point returned"), 204)
        // For example, stopPoints = [A, B] yields Success(A), and B is ignored. stopPoints = []
        // falls through to the 204 error.
        return body?.stopPoints?.firstOrNull()?.let { Success(it) } ?: error
    }

    /**
     * Picks the message first, then builds a single NetworkCallException, so both branches keep
     * the original exception as the cause.
     */
    suspend fun getStopPointUpcomingDepartures(
        lineId: String,
        stopPointId: String
    ): Result<WsSchedulesResponse> {
        return try {
            requestStopPointUpcomingDepartures(lineId, stopPointId)
        } catch (ex: Exception) {
            Timber.w(ex)
            val errorMessage =
                if (ex is SocketTimeoutException || ex is ConnectException || ex is UnknownHostException) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else {
                    "Could not get upcoming departures for stop point"
                }
            Error(NetworkCallException(errorMessage, ex))
        }
    }

    /**
     * A successful response with a null body is also returned as Error(response), so callers see
     * the same error shape as for an HTTP failure.
     */
    private suspend fun requestStopPointUpcomingDepartures(lineId: String, stopPointId: String): Result<WsSchedulesResponse> {
        val response = service.getStopPointSchedule(network.getId(), lineId = lineId, stopPointId = stopPointId)
        if (!response.isSuccessful) {
            return Error(response)
        } else {
            val body = response.body() ?: return Error(response)
            return Success(body)
        }
    }

    /**
     * Same flow as getStopPointUpcomingDepartures, including the same fallback message, but it
     * queries the stop area schedule endpoint.
     */
    suspend fun getStopAreaUpcomingDepartures(
        lineId: String,
        stopPointId: String
    ): Result<WsSchedulesResponse> {
        return try {
            requestStopAreaUpcomingDepartures(lineId, stopPointId)
        } catch (ex: Exception) {
            Timber.w(ex)
            val errorMessage =
                if (ex is SocketTimeoutException || ex is ConnectException || ex is UnknownHostException) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else {
                    "Could not get upcoming departures for stop point"
                }
            Error(NetworkCallException(errorMessage, ex))
        }
    }

    private suspend fun requestStopAreaUpcomingDepartures(lineId: String, stopPointId: String): Result<WsSchedulesResponse> {
        // The value received as stopPointId is sent to the service as stopAreaId.
        val response = service.getStopAreaSchedule(network.getId(), lineId = lineId, stopAreaId = stopPointId)
        if (!response.isSuccessful) {
            return Error(response)
        } else {
            val body = response.body() ?: return Error(response)
            return Success(body)
        }
    }

    /**
     * Uses the same error handling as getStopPoint, except that only the message differs.
     */
    suspend fun getCarSharingStation(id: String): Result<CarSharingStationResponse> =
        try {
            requestCarSharingStation(id)
        } catch (ex: Exception) {
            Timber.w(ex)
            if (ex is SocketTimeoutException || ex is ConnectException || ex is UnknownHostException) {
                Error(
                    NetworkCallException(
                        GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected),
                        ex
                    )
                )
            } else {
                Error(NetworkCallException("Unable to load car sharing stations", ex))
            }
        }

    /**
     * Only the first station in carSharingStations is kept. A missing body or an empty list ends
     * in an IOException error tagged 204.
     */
    private suspend fun requestCarSharingStation(id: String): Result<CarSharingStationResponse> {
        val response = service.getCarSharingStationAsync(network.getId(), id)
        if (!response.isSuccessful) {
            return Error(response)
        }
        val body = response.body()
        body?.carSharingStations?.firstOrNull()?.let { carSharingStation ->
            return Success(carSharingStation)
        }
        return Error(IOException("No car sharing stations returned"), 204)
    }

    /**
     * Any failure inside requestParking, including the non-null assertion on the body, reaches
     * this catch. It becomes an Error with "Unable to load parkings".
     */
    suspend fun getParking(id: String): Result<ParkResponse> = try {
        requestParking(id)
    } catch (ex: Exception) {
        Timber.w(ex)
        if (ex is SocketTimeoutException || ex is ConnectException || ex is UnknownHostException) {
            Error(
                NetworkCallException(
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected),
                    ex
                )
            )
        } else {
            Error(NetworkCallException("Unable to load parkings", ex))
        }
    }

    /**
     * Unlike the station requests, the whole body is returned as the result, with no list
     * unwrapping and no 204 fallback.
     */
    private suspend fun requestParking(id: String): Result<ParkResponse> {
        val response = service.getParkingAsync(network.getId(), id)
        return if (response.isSuccessful) {
            // A successful response with a null body throws NullPointerException here. getParking
            // then catches it and reports it as a generic load failure.
            Success(response.body()!!)
        } else {
            Error(response)
        }
    }

    /**
     * Uses the same error mapping as the other station lookups; only the message text differs.
     */
    suspend fun getChargingStation(id: String): Result<ChargingStationResponse> = try {
        requestChargingStation(id)
    } catch (ex: Exception) {
        Timber.w(ex)
        if (ex is SocketTimeoutException || ex is ConnectException || ex is UnknownHostException) {
            Error(
                NetworkCallException(
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected),
                    ex
                )
            )
        } else {
            Error(NetworkCallException("Unable to load charging stations", ex))
        }
    }

    /**
     * Returns the first entry of chargingStations. A null body, a null list or an empty list
     * yields an IOException error tagged 204.
     */
    private suspend fun requestChargingStation(id: String): Result<ChargingStationResponse> {
        val response = service.getChargingStationAsync(network.getId(), id)
        if (!response.isSuccessful) {
            return Error(response)
        }
        val body = response.body()
        body?.chargingStations?.firstOrNull()?.let { chargingStation ->
            return Success(chargingStation)
        }
        return Error(IOException("No charging station returned"), 204)
    }

    /**
     * Uses the same error mapping as the other station lookups, with a kick-scooter-specific
     * fallback message.
     */
    suspend fun getKickScooterStation(id: String): Result<KickScooterStationResponse> = try {
        requestKickScooterStation(id)
    } catch (ex: Exception) {
        Timber.w(ex)
        if (ex is SocketTimeoutException || ex is ConnectException || ex is UnknownHostException) {
            Error(
                NetworkCallException(
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected),
                    ex
                )
            )
        } else {
            Error(NetworkCallException("Unable to load kick scooter stations", ex))
        }
    }

    /**
     * Follows the same first-element rule as requestChargingStation, applied to the
     * kickScooterStations list.
     */
    private suspend fun requestKickScooterStation(id: String): Result<KickScooterStationResponse> {

        val response = service.getKickScooterStationAsync(network.getId(), id)
        if (!response.isSuccessful) {
            return Error(response)
        }
        val body = response.body()
        body?.kickScooterStations?.firstOrNull()?.let { kickScooterStation ->
            return Success(kickScooterStation)
        }
        return Error(IOException("No kick scooter station returned"), 204)
    }
}
