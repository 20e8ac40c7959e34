/*
 * Turns calls to the journey web service into Result values. Each public suspend method calls a
 * private request helper, or makes the call inline for deletion. The helper checks the HTTP
 * response and returns Result.Success or Result.Error. The public method catches anything thrown
 * during the call and wraps it in a NetworkCallException with a message. Timeouts, refused
 * connections and unknown hosts get a localized "not connected" string, and other failures get a
 * fixed English message. Every call except getJourney sends the network id read from
 * AppNetworkManager at call time.
 */
package com.calberio.repository.journey.data

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.model.core.data.network.AppNetworkManager
import com.calberio.repository.journey.api.JourneyService
import com.calberio.repository.journey.data.model.JourneySchedulesResponse
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.calberio.webservice.route.data.JourneyRequest
import com.calberio.webservice.route.data.JourneysResponse
import com.calberio.webservice.route.data.KpiResponse
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.koin.core.context.GlobalContext

/**
 * The network manager is asked for its id on every request rather than cached, so a change of
 * network id applies from the next call onward.
 */
internal class JourneyRemoteDataSource(
    private val service: JourneyService,
    private val network: AppNetworkManager
) {

    /**
     * Kotlin's coroutine CancellationException is an Exception, so cancelling the coroutine during
     * this call is caught here and returned as a Result.Error instead of propagating.
     */
    suspend fun getJourney(
        mode: String?,
        networkId: Int,
        parameters: JourneyRequest?
    ): Result<JourneysResponse> = try {
        requestJourney(
            mode,
            networkId,
            parameters
        )
    } catch (exception: Exception) {
        Timber.w(exception)
        Result.Error(
            NetworkCallException(
                if (exception is SocketTimeoutException || exception is ConnectException || exception is UnknownHostException) {
                    // The string is looked up through Koin's global container, so Koin must
                    // already be started with an Android Context registered. If that lookup
                    // throws, the exception escapes this catch block.
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else {
                    "Unable to get journey"
                },
                exception
            )
        )
    }

    /**
     * A 2xx status alone does not give Success here. The body must also carry at least one group
     * or at least one error entry.
     */
    private suspend fun requestJourney(
        mode: String?,
        networkId: Int,
        parameters: JourneyRequest?
    ): Result<JourneysResponse> = service
        .getNewJourneysAsync(
            mode,
            networkId,
            parameters
        ).let { response ->
            if (response.isSuccessful) {
                // For example, groups = [] with errors = null becomes Result.Error, with the
                // status code and message in the text. Empty groups with a non-empty errors list
                // becomes Success, so callers must check errors themselves.
                val journeyResponse = response.body()?.let { response1: JourneysResponse ->
                    if (response1.groups.isNullOrEmpty() && response1.errors.isNullOrEmpty()) {
                        Result.Error(
                            IOException(
                                "Journey groups body is null and no errors were passed ${response.code()} ${response.message()}"
                            )
                        )
                    } else {
                        Result.Success(response1)
                    }
                }
                // This branch is reached only when a 2xx response has no body at all. The let
                // block above yields null in that case.
                journeyResponse ?: Result.Error(
                    IOException("Journey response body is null ${response.code()} ${response.message()}")
                )
            } else {
                // This helper wraps non-2xx statuses in an IOException. The schedule, history and
                // delete paths instead pass the raw response to Result.Error.
                Result.Error(IOException("Error getting Journey response ${response.code()} ${response.message()}"))
            }
        }

    suspend fun getJourneySchedule(
        stopAreaId: String?,
        stopPointId: String?,
        toStopAreaId: String?,
        toStopPointId: String?,
        direction: String?,
        lineId: String?,
        destinationDisplay: String?,
        startDateTime: String?
    ): Result<JourneySchedulesResponse> = try {
        requestJourneySchedule(
            stopAreaId,
            stopPointId,
            toStopAreaId,
            toStopPointId,
            direction,
            lineId,
            destinationDisplay,
            startDateTime
        )
    } catch (exception: Exception) {
        Timber.w(exception)
        Result.Error(
            NetworkCallException(
                if (exception is SocketTimeoutException || exception is ConnectException || exception is UnknownHostException) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else {
                    "Could not request journey schedules"
                },
                exception
            )
        )
    }

    /**
     * Only the status and the presence of a body are checked. An empty schedule list inside a
     * successful body still counts as Success.
     */
    private suspend fun requestJourneySchedule(
        stopAreaId: String?,
        stopPointId: String?,
        toStopAreaId: String?,
        toStopPointId: String?,
        direction: String?,
        lineId: String?,
        destinationDisplay: String?,
        startDateTime: String?
    ): Result<JourneySchedulesResponse> = service
        .getJourneySchedules(
            network.getId(),
            stopAreaId,
            stopPointId,
            toStopAreaId,
            toStopPointId,
            direction,
            lineId,
            destinationDisplay,
            startDateTime
        ).let { response ->
            if (response.isSuccessful) {
                // On a 2xx, a null body falls through the elvis operator to
                // Result.Error(response), the same result as a non-2xx status.
                response.body()?.let { response1 ->
                    Result.Success(response1)
                } ?: Result.Error(response)
            } else {
                Result.Error(response)
            }
        }

    suspend fun getJourneysHistoryDetails(
        skip: Int,
        pageSize: Int,
        from: Long,
        to: Long
    ): Result<List<JourneysResponse.Group.ResultJourney>> = try {
        // skip and pageSize go straight to the service without any range checks. The same is true
        // of the from/to bounds.
        requestJourneysHistoryDetails(
            skip,
            pageSize,
            from,
            to
        )
    } catch (exception: Exception) {
        Timber.w(exception)
        Result.Error(
            NetworkCallException(
                if (exception is SocketTimeoutException || exception is ConnectException || exception is UnknownHostException) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else {
                    "Failed to get journeys report"
                },
                exception
            )
        )
    }

    /**
     * The network id is read just before this request is built, so paging through pages with
     * different skip values uses whatever id is current for each page.
     */
    private suspend fun requestJourneysHistoryDetails(
        skip: Int,
        pageSize: Int,
        from: Long,
        to: Long
    ): Result<List<JourneysResponse.Group.ResultJourney>> = service
        .getJourneyHistory(network.getId(), skip, pageSize, from, to)
        .let { response ->
            if (response.isSuccessful) {
                response.body()?.let { response1 ->
                    Result.Success(response1)
                } ?: Result.Error(response)
            } else {
                Result.Error(response)
            }
        }

    /**
     * Shares its from/to parameters with getJourneysHistoryDetails, so both can be queried over
     * the same period.
     */
    suspend fun getJourneysHistoryKpis(
        from: Long,
        to: Long
    ): Result<List<KpiResponse>> = try {
        requestJourneysHistoryKpis(
            from,
            to
        )
    } catch (exception: Exception) {
        Timber.w(exception)
        Result.Error(
            NetworkCallException(
                if (exception is SocketTimeoutException || exception is ConnectException || exception is UnknownHostException) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else {
                    "Failed to get journeys report"
                },
                exception
            )
        )
    }

    /**
     * As with the other history helpers, a successful response whose body is an empty list still
     * returns Success.
     */
    private suspend fun requestJourneysHistoryKpis(
        from: Long,
        to: Long
    ): Result<List<KpiResponse>> = service
        .getJourneysHistoryKpi(network.getId(), from, to)
        .let { response ->
            if (response.isSuccessful) {
                response.body()?.let { response1 ->
                    Result.Success(response1)
                } ?: Result.Error(response)
            } else {
                Result.Error(response)
            }
        }

    /**
     * The request and its response check are written inline here rather than split into a private
     * helper. Success requires a non-null body even though the payload type is Unit, so a 2xx with
     * no body returns Result.Error.
     */
    suspend fun deleteJourneyHistory(): Result<Unit> = try {
        service.deleteJourneyHistory(network.getId()).let { response ->
            if (response.isSuccessful) {
                response.body()?.let { response1 ->
                    Result.Success(response1)
                } ?: Result.Error(response)
            } else {
                Result.Error(response)
            }
        }
    } catch (exception: Exception) {
        // The exception is logged as a warning before it is converted. Callers only receive the
        // wrapped NetworkCallException, which keeps the original exception as its cause.
        Timber.w(exception)
        Result.Error(
            NetworkCallException(
                if (exception is SocketTimeoutException || exception is ConnectException || exception is UnknownHostException) {
                    GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                } else {
                    "Failed to get journeys report"
                },
                exception
            )
        )
    }
}
