package com.calberio.repository.core.api

import com.calberio.repository.core.data.network.AppNetworksResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** The network's configuration (v1). */
interface InstantCoreServiceV1 {

    /** [networkId] is -1 when the app has chosen none yet: the server then answers with its default one. */
    @GET("networks/{networkId}")
    suspend fun getNetwork(@Path("networkId") networkId: Int): Response<AppNetworksResponse>
}
