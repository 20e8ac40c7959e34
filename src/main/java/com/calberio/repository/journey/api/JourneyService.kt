/*
 * Declares the Retrofit calls for trip search, the next departures of a section and the user's
 * trip history. All are suspending and return the raw Response, so callers read the status code
 * and body themselves. The network id goes in the path everywhere except the search, where it is a
 * query parameter next to an optional JSON body.
 */
package com.calberio.repository.journey.api

import com.calberio.repository.journey.data.model.JourneySchedulesResponse
import com.calberio.webservice.route.data.JourneyRequest
import com.calberio.webservice.route.data.JourneysResponse
import com.calberio.webservice.route.data.KpiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Trip searches, the next departures of a trip's sections, and the user's trip history. */
interface JourneyService {

    /** [mode] restricts the search to one tab (RouteTabs.Itinerary name); null searches all. */
    @POST("journeys")
    suspend fun getNewJourneysAsync(
        @Query("mode") mode: String?,
        @Query("networkId") networkId: Int,
        @Body parameters: JourneyRequest?,
    ): Response<JourneysResponse>

    @GET("networks/{networkId}/journeys/schedules")
    suspend fun getJourneySchedules(
        @Path("networkId") networkId: Int,
        @Query("stopAreaId") stopAreaId: String?,
        @Query("stopPointId") stopPointId: String?,
        @Query("toStopAreaId") toStopAreaId: String?,
        @Query("toStopPointId") toStopPointId: String?,
        @Query("direction") direction: String?,
        @Query("lineId") lineId: String?,
        @Query("destinationDisplay") destinationDisplay: String?,
        @Query("startDateTime") startDateTime: String?,
    ): Response<JourneySchedulesResponse>

    /**
     * Paged by skip and pageSize, and bounded by the from and to values.
     */
    @GET("networks/{networkId}/journeys/history")
    suspend fun getJourneyHistory(
        @Path("networkId") networkId: Int,
        @Query("skip") skip: Int,
        @Query("pageSize") pageSize: Int,
        @Query("from") from: Long,
        @Query("to") to: Long,
    ): Response<List<JourneysResponse.Group.ResultJourney>>

    /**
     * Uses the same period bounds as the history list, but without paging.
     */
    @GET("networks/{networkId}/journeys/history/kpi")
    suspend fun getJourneysHistoryKpi(
        @Path("networkId") networkId: Int,
        @Query("from") from: Long,
        @Query("to") to: Long,
    ): Response<List<KpiResponse>>

    /**
     * Clears the whole history of the network. The body is Unit, so only the status tells whether
     * it worked.
     */
    @DELETE("networks/{networkId}/journeys/history")
    suspend fun deleteJourneyHistory(@Path("networkId") networkId: Int): Response<Unit>
}
