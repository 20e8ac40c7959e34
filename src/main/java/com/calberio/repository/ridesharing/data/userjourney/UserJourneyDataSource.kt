/*
 * Fetches ridesharing user journeys and the active week from two remote services, wrapping each
 * outcome in a Result. Each public load method calls a private request method inside a try/catch.
 * The request method turns a 2xx HTTP response into Result.Success with its body, and any other
 * status into Result.Error carrying an IOException, the status code and the message. A thrown
 * exception is logged and becomes Result.Error with a NetworkCallException: timeout,
 * refused-connection and unknown-host failures get a string resource, and anything else gets a
 * fixed text. The class holds no state beyond the two injected services.
 */
package com.calberio.repository.ridesharing.data.userjourney

import android.content.Context
import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.calberio.repository.ridesharing.api.RidesharingService
import com.calberio.repository.ridesharing.api.RidesharingServiceV3
import com.calberio.sdk.R
import com.calberio.sdk.result.NetworkCallException
import com.`is`.android.data.remote.request.FromTo
import com.`is`.android.data.remote.request.RidesharingUserJourneyRequest
import com.`is`.android.data.userjourney.model.ActiveWeekResponse
import com.`is`.android.data.userjourney.model.UserJourneysResponse
import com.`is`.android.data.userjourney.model.JourneysReponse
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.koin.core.context.GlobalContext
import retrofit2.Response

/**
 * The first service handles the user-id and active-week calls, while serviceV3 handles only the
 * lookup by ad and place ids.
 */
class UserJourneyDataSource(private val service: RidesharingService, private val serviceV3: RidesharingServiceV3) {
    /**
     *
     * @param userid Long
     * @param userJourneyId String?
     * @return Result<UserJourneysResponse>
     */
    suspend fun loadUserJourneys(userid: Long, userJourneyId: String?): Result<UserJourneysResponse> {
        // Catching Exception also catches the NullPointerException from body()!! when a successful
        // response has no body, so that case ends with the fixed "Unable to load user journeys"
        // text.
        return try {
            requestUserJourneys(userid, userJourneyId)
        } catch (e: Exception) {
            Timber.w(e)
            // The localized text is resolved through Koin's global context, so Koin must be
            // started before a network failure reaches here. The original exception stays attached
            // as the cause.
            Result.Error(
                NetworkCallException(
                    when (e) {
                        is SocketTimeoutException,
                        is ConnectException,
                        is UnknownHostException -> GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                        else -> "Unable to load user journeys"
                    }, e
                )
            )
        }
    }

    private suspend fun requestUserJourneys(userid: Long, userJourneyId: String?): Result<UserJourneysResponse> {
        val response = service.getUserJourneys(userid, userJourneyId)
        // A 404, for example, takes the else branch and produces "Error computing user journey
        // 404" followed by the response message.
        if (response.isSuccessful) {
            val reponse = response.body()
            return Result.Success(reponse!!)
        } else {
            // Code and message are passed separately as well as in the text, so callers can branch
            // on the status without parsing the message.
            return Result.Error(IOException("Error computing user journey ${response.code()} ${response.message()}"), response.code(), response.message())
        }
    }

    /**
     *
     * @return Result<ActiveWeekResponse>
     */
    suspend fun loadActiveWeek(): Result<ActiveWeekResponse> {
        // Handles errors exactly like the user-id overload, including reusing its fixed "Unable to
        // load user journeys" text for non-network failures.
        return try {
            requestActiveWeek()
        } catch (e: Exception) {
            Timber.w(e)
            Result.Error(
                NetworkCallException(
                    when (e) {
                        is SocketTimeoutException,
                        is ConnectException,
                        is UnknownHostException -> GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                        else -> "Unable to load user journeys"
                    }, e
                )
            )
        }
    }

    private suspend fun requestActiveWeek(): Result<ActiveWeekResponse> {
        val response = service.getActiveWeek()

        if (response.isSuccessful) {
            val reponse = response.body()
            return Result.Success(reponse!!)
        } else {
            // Uses the same error shape as the other request methods, differing only in the
            // message prefix.
            return Result.Error(IOException("Error requesting active user journeys ${response.code()} ${response.message()}"), response.code(), response.message())
        }
    }

    /**
     *
     * @param ridesharingAdId String?
     * @param placeFromId String?
     * @param placeToId String?
     * @return Result<JourneysReponse>
     */
    suspend fun loadUserJourneys(ridesharingAdId: String?, placeFromId: String?, placeToId: String?): Result<JourneysReponse> {
        // Overloads the user-id variant by parameter types, so it returns JourneysReponse rather
        // than UserJourneysResponse. Its fallback text is singular.
        return try {
            requestUserJourneys(ridesharingAdId, placeFromId, placeToId)
        } catch (e: Exception) {
            Timber.w(e)
            Result.Error(
                NetworkCallException(
                    when (e) {
                        is SocketTimeoutException,
                        is ConnectException,
                        is UnknownHostException -> GlobalContext.get().get<Context>().getString(R.string.error_network_not_connected)
                        else -> "Unable to load user journey"
                    }, e
                )
            )
        }
    }

    private suspend fun requestUserJourneys(ridesharingAdId: String?, fromId: String?, toId: String?): Result<JourneysReponse> {
        // Each place id is wrapped even when null, so the request body always contains from and to
        // objects.
        val from = FromTo(fromId)
        val to = FromTo(toId)

        val body = RidesharingUserJourneyRequest(ridesharingAdId, from, to)
        // Sends the ids together as one request body to the V3 service rather than as separate
        // call arguments.
        val response = serviceV3.getUserJourneys(body)

        if (response.isSuccessful) {
            val reponse = response.body()
            return Result.Success(reponse!!)
        } else {
            return Result.Error(IOException("Error computing user journey ${response.code()} ${response.message()}"), response.code(), response.message())
        }
    }
}
