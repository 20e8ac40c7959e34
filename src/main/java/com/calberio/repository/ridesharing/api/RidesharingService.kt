package com.calberio.repository.ridesharing.api

import com.`is`.android.data.userjourney.model.ActiveWeekResponse
import com.`is`.android.data.userjourney.model.RequestsResponse
import com.`is`.android.data.userjourney.model.UserJourneysResponse
import com.`is`.android.domain.ridesharing.Request
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The ride-sharing web services of the user's journeys: a user's journeys, those of the current week, and the
 * requests made to a journey, each answered.
 */
interface RidesharingService {

    /** The user's ride-sharing journeys; only the one named when [userJourneyId] is given. */
    @GET("ridesharing/users/{userId}/userjourneys")
    suspend fun getUserJourneys(@Path("userId") userid: Long, @Query("userJourneyId") userJourneyId: String?): Response<UserJourneysResponse>

    /** The ride-sharing journeys of the current week, day by day. */
    @GET("ridesharing/userjourneys/week")
    suspend fun getActiveWeek(): Response<ActiveWeekResponse>

    /** The requests made to the user journey. */
    @GET("ridesharing/userjourneys/{userJourneyId}/requests")
    suspend fun getRequests(@Path("userJourneyId") userJourneyId: String): Response<RequestsResponse>

    /** Answers a request: its new status (ACCEPTED, REFUSED or CANCELED). */
    @PUT("ridesharing/requests/{requestId}")
    suspend fun answerRequest(@Path("requestId") requestId: String, @Body status: Map<String, String>): Response<Request>
}
