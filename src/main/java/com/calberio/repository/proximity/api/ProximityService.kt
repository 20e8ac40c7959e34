/*
 * Declares the Retrofit calls for items near a position, for map points (by position, by bounds,
 * or all of a network's), and for cluster levels. Each is a suspend function that returns the raw
 * Response, and every path takes the network id. Retrofit leaves out a query parameter whose value
 * is null, so a null limit sends no limit.
 */
package com.calberio.repository.proximity.api

import com.calberio.repository.proximity.data.model.ClusterLevelsResponse
import com.calberio.repository.proximity.data.model.ProximityPointResponses
import com.calberio.repository.proximity.data.model.ProximityResponses
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Items near a position, and the around-me map's points. */
interface ProximityService {

    /**
     * Unlike the map-point call, latitude and longitude are required here.
     */
    @GET("networks/{networkId}/proximities")
    suspend fun getProximitiesAsync(
        @Path("networkId") networkId: Int,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("limit") limit: Int?,
    ): Response<ProximityResponses>

    /** [bounds] are "lat,lon" corners, for the BOUNDS context. */
    @GET("networks/{networkId}/proximityPoints")
    suspend fun getMapPointsAsync(
        @Path("networkId") networkId: Int,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("bounds") bounds: List<String>?,
        @Query("context") context: String,
        @Query("limit") limit: Int?,
    ): Response<ProximityPointResponses>

    /**
     * Takes no position, bounds or context: the whole network's points, capped only by limit.
     */
    @GET("networks/{networkId}/proximityPoints/all")
    suspend fun getAllMapPointsAsync(
        @Path("networkId") networkId: Int,
        @Query("limit") limit: Int?,
    ): Response<ProximityPointResponses>

    /**
     * The per-type zoom rules that ProximityRepository.getClusteringConfig reads and converts.
     */
    @GET("networks/{networkId}/clusterLevels")
    suspend fun getClusterLevelsAsync(@Path("networkId") networkId: Int): Response<ClusterLevelsResponse>
}
