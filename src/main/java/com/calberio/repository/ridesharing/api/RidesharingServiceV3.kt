package com.calberio.repository.ridesharing.api

import com.`is`.android.data.remote.request.RidesharingUserJourneyRequest
import com.`is`.android.domain.trip.results.JourneysReponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The ride-sharing web services (v3): the journeys that take a ride-sharing ad between two places. */
interface RidesharingServiceV3 {

    @POST("ridesharing/userjourneys")
    suspend fun getUserJourneys(@Body body: RidesharingUserJourneyRequest): Response<JourneysReponse>
}
