/*
 * Retrofit turns each declared GET into an HTTP call under networks/{networkId}, filling the path
 * segments from the annotated arguments. Each function suspends and returns the raw Response. A
 * non-2xx status therefore comes back as a Response to inspect rather than as a thrown
 * HttpException, while transport failures still throw. Callers pick the network id, and nothing
 * here stores it.
 */
package com.calberio.repository.core.api

import com.calberio.repository.core.data.transport.networkplans.NetworkMapsResponse
import com.calberio.webservice.core.data.BannerResponse
import com.calberio.webservice.core.data.DirectionsResponse
import com.calberio.webservice.core.data.LinesResponse
import com.calberio.webservice.core.data.TwitterFeedResponse
import com.calberio.webservice.core.data.VehicleJourneysResponse
import com.calberio.webservice.core.data.layouts.LayoutItemsResponse
import com.calberio.webservice.core.data.layouts.RocketItemResponse
import com.calberio.webservice.core.data.place.TodZoneResponse
import com.calberio.webservice.core.data.zones.ProviderZoneResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The network's data (v3): lines, their stops and vehicles, layouts and providers' zones. */
interface InstantCoreServiceV3 {

    @GET("networks/{networkId}/layouts")
    suspend fun getAllLayoutItemsAsync(@Path("networkId") networkId: Int): Response<LayoutItemsResponse>

    @GET("networks/{networkId}/rocket")
    suspend fun getRocketItemsAsync(@Path("networkId") networkId: Int): Response<RocketItemResponse>

    /**
     * The line id is URL-encoded into its path segment, so ids with reserved characters still
     * reach the right resource.
     */
    @GET("networks/{networkId}/lines/{lineId}/vehicleJourneys")
    suspend fun getRealTimeVehicleAsync(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
    ): Response<VehicleJourneysResponse>

    /**
     * withStopPoints is sent as a query parameter, true or false, after the path.
     */
    @GET("networks/{networkId}/lines/{lineId}/directions")
    suspend fun getLineDirectionsStopPointsAsync(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
        @Query("withStopPoints") withStopPoints: Boolean,
    ): Response<DirectionsResponse>

    @GET("networks/{networkId}/lines/{lineId}/tod")
    suspend fun getLineTodInformation(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
    ): Response<TodZoneResponse>

    /** The network's maps, by source and category. */
    @GET("networks/{networkId}/maps")
    suspend fun getNetworkMaps(@Path("networkId") networkId: Int): Response<List<NetworkMapsResponse>>

    @GET("networks/{networkId}/lines/{lineId}/twitter")
    suspend fun getTwitterFeed(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
    ): Response<TwitterFeedResponse>

    /**
     * Answers the line itself, at the parent path of the vehicleJourneys, directions, tod and
     * twitter calls.
     */
    @GET("networks/{networkId}/lines/{lineId}")
    suspend fun getLine(
        @Path("networkId") networkId: Int,
        @Path("lineId") lineId: String,
    ): Response<LinesResponse>

    /** The network's home banners. */
    @GET("networks/{networkId}/banners")
    suspend fun getBannersAsync(@Path("networkId") networkId: Int): Response<List<BannerResponse>>

    /**
     * brandId is a string path segment, unlike the numeric networkId.
     */
    @GET("networks/{networkId}/brands/{brandId}/zones")
    suspend fun getBrandZoneAsync(
        @Path("networkId") networkId: Int,
        @Path("brandId") brandId: String,
    ): Response<ProviderZoneResponse>
}
