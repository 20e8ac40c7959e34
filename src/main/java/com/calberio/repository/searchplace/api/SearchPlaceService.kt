package com.calberio.repository.searchplace.api

import com.calberio.repository.searchplace.data.model.PlaceResponse
import com.calberio.repository.searchplace.data.model.PlacesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** Places found by a typed name, and the user's recent searches kept by the server. */
interface SearchPlaceService {
    @GET("networks/{networkId}/places")
    suspend fun getPlaces(
        @Path("networkId") networkId: Int,
        @Query("search") search: String,
        @Query("limit") limit: Int,
    ): Response<PlacesResponse>

    @GET("networks/{networkId}/places/recent")
    suspend fun getRecentPlaces(@Path("networkId") networkId: Int): Response<List<PlaceResponse>>
}
