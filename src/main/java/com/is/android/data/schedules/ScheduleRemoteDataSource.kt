/*
 * Fetches airports, flight schedules and a line's stop-point directions from the remote service
 * for the current network, and returns each outcome as a Result. Each public load method wraps a
 * private request method. The request method calls the service with network.id and turns a failed
 * HTTP status, or a missing field in the body, into Result.Error holding an IOException with the
 * status code and message. The load method catches any exception thrown on the way, logs it, and
 * wraps it in a NetworkCallException. The Context used for the localized text is fetched from the
 * global Koin container, so Koin must be started before such a failure occurs.
 */
package com.`is`.android.data.schedules

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.`is`.android.data.remote.InstantCoreService
import com.`is`.android.domain.network.location.airport.Airport
import com.`is`.android.data.schedules.model.FlightSchedulesResponse
import com.`is`.android.domain.schedules.nextdepartures.v3.ScheduleDirection
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.koin.core.context.GlobalContext

class ScheduleRemoteDataSource(
    private val service: InstantCoreService,
    private val network: AppNetworkManager
) {
    suspend fun loadAirports(): Result<List<Airport>> {
        return try {
            requestAirports()
        } catch (e: Exception) {
            // The three exception types choose the message: an UnknownHostException while offline
            // gives the localized not-connected string, while any other failure, such as a parsing
            // error, gives "Unable to load airports".
            Timber.w(e)
            Result.Error(
                NetworkCallException(
                    if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException)
                        GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                    else "Unable to load airports",
                    e
                )
            )
        }
    }

    private suspend fun requestAirports(): Result<List<Airport>> {
        // network.id is read on every call, so a request always targets whichever network the
        // manager reports at that moment.
        val response = service.getAirportsAsync(network.id)
        return if (response.isSuccessful) {
            // A successful status whose body or airports list is null still becomes an error, with
            // the same text as a failed status but carrying the success code, for example 200.
            response.body()?.airports?.let { airports ->
                Result.Success(airports)
            } ?: Result.Error(
                IOException(
                    "Error getting airports "
                            + response.code() + " " + response.message()
                )
            )
        } else {
            Result.Error(
                IOException(
                    "Error getting airports "
                            + response.code() + " " + response.message()
                )
            )
        }
    }

    suspend fun loadFlightSchedules(airportId: String): Result<FlightSchedulesResponse> {
        return try {
            requestFlightSchedules(airportId)
        } catch (e: Exception) {
            Timber.w(e)
            Result.Error(
                NetworkCallException(
                    if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException)
                        GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                    else "Unable to load flight schedules",
                    e
                )
            )
        }
    }

    private suspend fun requestFlightSchedules(airportId: String): Result<FlightSchedulesResponse> {
        val response = service.getFlightSchedulesAsync(network.id, airportId)
        return if (response.isSuccessful) {
            // A null body is not mapped here; the !! throws a NullPointerException, which
            // loadFlightSchedules catches and reports as "Unable to load flight schedules".
            Result.Success(response.body()!!)
        } else {
            Result.Error(
                IOException(
                    "Error getting flight schedules "
                            + response.code() + " " + response.message()
                )
            )
        }
    }

    /**
     * stopPoints defaults to false and is passed unchanged to the service.
     */
    suspend fun loadStopPointDirections(
        lineId: String,
        stopPoints: Boolean = false
    ): Result<List<ScheduleDirection>> {
        return try {
            requestStopPointDirections(lineId, stopPoints)
        } catch (e: Exception) {
            Timber.w(e)
            Result.Error(
                NetworkCallException(
                    if (e is SocketTimeoutException || e is ConnectException || e is UnknownHostException)
                        GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                    else "Unable to load StopPoint directions",
                    e
                )
            )
        }
    }

    private suspend fun requestStopPointDirections(
        lineId: String,
        stopPoints: Boolean
    ): Result<List<ScheduleDirection>> {
        val response =
            service.getLineSortedStopPointsDirections(network.id, lineId, stopPoints)
        return if (response.isSuccessful) {
            // As with airports, a null body or null directions list on a successful status is
            // reported as an error that includes the success code.
            response.body()?.directions?.let { directions ->
                Result.Success(directions)
            } ?: Result.Error(
                IOException(
                    "Error StopPoint directions "
                            + response.code() + " " + response.message()
                )
            )
        } else {
            Result.Error(
                IOException(
                    "Error StopPoint directions "
                            + response.code() + " " + response.message()
                )
            )
        }
    }
}
