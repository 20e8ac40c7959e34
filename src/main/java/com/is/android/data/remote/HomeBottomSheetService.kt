package com.`is`.android.data.remote

import com.calberio.core.utilities.result.Result
import com.calberio.log.Timber
import com.`is`.android.data.ridesharing.RidesharingAds
import com.`is`.android.data.userjourney.model.LiveService
import com.`is`.android.data.userjourney.model.TodUserJourneyResponse
import com.`is`.android.domain.favorites.journey.JourneyTrafficAlerting
import java.io.IOException
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The web services of the home sheet's panels: on-demand trips, ride-sharing ads and journeys, a saved journey's traffic. */
interface HomeBottomSheetService {

    /** The user's on-demand (TOD) trips to come. */
    @GET("networks/{networkId}/tod/userjourneys")
    suspend fun getTodUserJourneys(@Path("networkId") networkId: Int): Response<List<TodUserJourneyResponse>>

    /** Where the vehicle of an on-demand trip is now. */
    @GET("networks/{networkId}/tod/userjourneys/{userJourneyId}/live")
    suspend fun getLiveService(@Path("networkId") networkId: Int, @Path("userJourneyId") userJourneyId: String): Response<LiveService>

    /** The ride-sharing ads proposed to a user. */
    @GET("networks/{networkId}/ridesharing/ads")
    suspend fun getProposedRidesharingAds(@Path("networkId") networkId: Int, @Query("userId") userId: Long): Response<RidesharingAds>

    /** The traffic on a car journey between two positions ("lat,lon"). */
    @GET("networks/{networkId}/traffic/alerting")
    suspend fun getJourneyTrafficAlerting(
        @Path("networkId") networkId: Int,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<JourneyTrafficAlerting>
}

/** The answer's body, or an error when the call fails or answers with an error. */
internal suspend fun <T : Any> homeSheetCall(call: suspend () -> Response<T>): Result<T> = try {
    val response = call()
    val body = response.body()
    if (response.isSuccessful && body != null) Result.Success(body)
    else Result.Error(IOException("Home sheet request failed: ${response.code()}"), response.code(), response.message())
} catch (e: Exception) {
    Timber.w(e)
    Result.Error(e)
}
