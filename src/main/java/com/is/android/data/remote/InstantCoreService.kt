/*
 * Retrofit calls to the network's v3 server for its pages and data, each a suspend function that
 * takes the network's id as a path segment. Each returns the raw Response, so the caller checks
 * isSuccessful and reads body() itself. LaunchNewsRepository.hasNewsImage does this for launch
 * news and catches whatever the call throws.
 */
package com.`is`.android.data.remote

import com.`is`.android.data.launchnews.model.LaunchNews
import com.`is`.android.data.usefullinks.model.UsefulLinkResponse
import com.`is`.android.data.schedules.model.AirportsResponse
import com.`is`.android.data.schedules.model.FlightSchedulesResponse
import com.`is`.android.domain.network.location.bikesharingstation.BikeSharingStationsResponse
import com.`is`.android.domain.schedules.nextdepartures.v3.ScheduleDirectionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The network's pages and legacy data (v3). */
interface InstantCoreService {
    @GET("networks/{networkId}/usefulLinks")
    suspend fun getUsefulLinks(@Path("networkId") networkId: Int): Response<List<UsefulLinkResponse>>

    /**
     * The full list comes back unfiltered; LaunchNewsRepository keeps the first item that has a
     * picture and was not shown before.
     */
    @GET("networks/{networkId}/launchNews")
    suspend fun getLaunchNews(@Path("networkId") networkId: Int): Response<List<LaunchNews>>

    @GET("networks/{networkId}/airports")
    suspend fun getAirportsAsync(@Path("networkId") networkId: Int): Response<AirportsResponse>

    @GET("networks/{networkId}/bikeSharingStations")
    suspend fun getBikeSharingStations(@Path("networkId") networkId: Int): Response<BikeSharingStationsResponse>

    /**
     * Flights of one airport, whose id goes in the path under the network's.
     */
    @GET("networks/{networkId}/airports/{airportId}/flights")
    suspend fun getFlightSchedulesAsync(
        @Path("networkId") networkId: Int,
        @Path("airportId") airportId: String
    ): Response<FlightSchedulesResponse>

    /** A line's directions, each with its stop points in order when [stopPoints] is true. */
    @GET("networks/{networkId}/lines/{lineId}/directions")
    suspend fun getLineSortedStopPointsDirections(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
        @Query("stopPoints") stopPoints: Boolean
    ): Response<ScheduleDirectionsResponse>
}
