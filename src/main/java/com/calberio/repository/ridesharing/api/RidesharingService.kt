package com.calberio.repository.ridesharing.api

import com.`is`.android.data.userjourney.model.ActiveWeekResponse
import com.`is`.android.data.userjourney.model.UserJourneysResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The ride-sharing web services of the user's journeys: a user's journeys, and those of the current week. */
interface RidesharingService {

    /** The user's ride-sharing journeys; only the one named when [userJourneyId] is given. */
    @GET("ridesharing/users/{userId}/userjourneys")
    suspend fun getUserJourneys(@Path("userId") userid: Long, @Query("userJourneyId") userJourneyId: String?): Response<UserJourneysResponse>

    /** The ride-sharing journeys of the current week, day by day. */
    @GET("ridesharing/userjourneys/week")
    suspend fun getActiveWeek(): Response<ActiveWeekResponse>
}
