package com.`is`.android.data.remote

import com.`is`.android.data.usefullinks.model.UsefulLinkResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The network's pages and legacy data (v3). */
interface InstantCoreService {
    @GET("networks/{networkId}/usefulLinks")
    suspend fun getUsefulLinks(@Path("networkId") networkId: Int): Response<List<UsefulLinkResponse>>
}
